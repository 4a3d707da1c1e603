/*
 * Offers three payment-service rows (use, other and bonus) and tracks which one is chosen. The
 * "other" row has no PaymentService of its own: getItem returns null for it, and a null choice is
 * what marks that row. Null is therefore a valid state meaning "other", not "nothing chosen".
 * getView sets each row's label and radio state by position, and a tap stores getItem's value,
 * reports it through onChoicePaymentService and redraws. The choice is read back through
 * getChoicePerson.
 */
package com.renrevio.resources.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.renrevio.resources.R;

public abstract class AdapterChoiceSimplePaymentService extends BaseAdapter {

    public abstract void onChoicePaymentService(PaymentService paymentService);

    private PaymentService choiceService;

    public AdapterChoiceSimplePaymentService(PaymentService choiceService) {
        this.choiceService = choiceService;
    }

    public PaymentService getChoicePerson() {
        return choiceService;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public PaymentService getItem(int position) {
        // Position 1 maps to null, and every position from 2 up maps to BONUS.
        switch (position) {
            case 0:
                return PaymentService.USE;
            case 1:
                return null;
            case 2:
                return PaymentService.BONUS;
            default:
                return PaymentService.BONUS;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.container);
            holder.radioBtn = (ImageView) convertView.findViewById(R.id.iv_radio_button);
            holder.tilte = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows 0 and 2 check for null before calling equals because null is a legal choice that
        // enables only row 1. For example, after a tap on row 1, choiceService is null: row 1 is
        // enabled and rows 0 and 2 are disabled.
        switch (position) {
            case 0:
                holder.tilte.setText(convertView.getContext().getResources().getString(R.string.payment_type_use));
                if (choiceService == null) {
                    holder.radioBtn.setEnabled(false);
                } else {
                    holder.radioBtn.setEnabled(choiceService.equals(PaymentService.USE));
                }
                break;
            case 1:
                holder.tilte.setText(convertView.getContext().getResources().getString(R.string.payment_type_other));
                // This row is marked exactly when no service object is stored, which is the value
                // its own tap produces.
                holder.radioBtn.setEnabled(choiceService == null);
                break;
            case 2:
                holder.tilte.setText(convertView.getContext().getResources().getString(R.string.payment_type_bonus));
                if (choiceService == null) {
                    holder.radioBtn.setEnabled(false);
                } else {
                    holder.radioBtn.setEnabled(choiceService.equals(PaymentService.BONUS));
                }
                break;
        }
        // The listener is rebound on each bind so a recycled row reports the position it now
        // shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For row 1 this stores null, and the callback receives null as the chosen
                // service.
                choiceService = getItem(position);
                onChoicePaymentService(choiceService);
                AdapterChoiceSimplePaymentService.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * Holds a row's child views in its tag so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
