/*
 * Builds the list of payment-period choices for a single-choice list and tracks which period the
 * user picked. The constructor loads one of two string arrays, chosen by whether paying for more
 * than a year is allowed, and writes discount text into some of the labels. getItem maps each row
 * position to a PaymentFeeView.PaymentFeeType using the same flag, so the label order and the type
 * order must stay in step. getView shows each label with a radio image enabled only for the chosen
 * type, and a tap stores that row's type and redraws the list; callers read the result through
 * getChoicedPosition.
 */
package com.renrevio.resources.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevio.resources.R;
import com.renrevio.resources.views.payment.PaymentFeeView;

public class AdapterChoicePaymentFee extends BaseAdapter {

    private String[] items;
    private boolean canPayMoreOneYear;
    private PaymentFeeView.PaymentFeeType choicedPaymentFeeType;

    public AdapterChoicePaymentFee(Context context, PaymentFeeView.PaymentFeeType choicedPaymentFeeType,
                                   boolean canPayMoreOneYear, int threeMonthDiscount, int sixMonthDiscount, int year, int twoYear, int threeYear) {
        this.choicedPaymentFeeType = choicedPaymentFeeType;
        this.canPayMoreOneYear = canPayMoreOneYear;
        // With the flag set, the first three labels get the one-, two- and three-year discounts.
        // Without it, the labels at positions 2, 3 and 4 get the three-month, six-month and yearly
        // discounts. The arrays therefore need at least three and five entries respectively.
        if (canPayMoreOneYear) {
            items = context.getResources().getStringArray(R.array.fragment_payment_period_more_year);
            // A discount of zero or less fills the label's placeholder with an empty string, so no
            // discount text appears. For example, year 10 formats discount_title with "10" and
            // puts the result into the first label.
            items[0] = String.format(items[0], year > 0 ? context.getResources().getString(R.string.discount_title, year + "") : "");
            items[1] = String.format(items[1], twoYear > 0 ? context.getResources().getString(R.string.discount_title, twoYear + "") : "");
            items[2] = String.format(items[2], threeYear > 0 ? context.getResources().getString(R.string.discount_title, threeYear + "") : "");
        } else {
            items = context.getResources().getStringArray(R.array.fragment_payment_period);
            items[2] = String.format(items[2], threeMonthDiscount > 0 ? context.getResources().getString(R.string.discount_title, threeMonthDiscount + "") : "");
            items[3] = String.format(items[3], sixMonthDiscount > 0 ? context.getResources().getString(R.string.discount_title, sixMonthDiscount + "") : "");
            items[4] = String.format(items[4], year > 0 ? context.getResources().getString(R.string.discount_title, year + "") : "");
        }
    }


    public PaymentFeeView.PaymentFeeType getChoicedPosition() {
        return choicedPaymentFeeType;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public PaymentFeeView.PaymentFeeType getItem(int position) {
        // Positions follow the label order of the loaded array. With the flag, 0 to 3 give YEAR,
        // TWO_YEAR, THREE_YEAR and CUSTOM_SUMM. Without it, 0 to 4 give MONTH, TWO_MONTH,
        // THREE_MONTH, SIX_MONTH and YEAR. Any position above 4 falls to CUSTOM_SUMM.
        switch (position) {
            case 0:
                return canPayMoreOneYear ? PaymentFeeView.PaymentFeeType.YEAR
                        : PaymentFeeView.PaymentFeeType.MONTH;
            case 1:
                return canPayMoreOneYear ? PaymentFeeView.PaymentFeeType.TWO_YEAR
                        : PaymentFeeView.PaymentFeeType.TWO_MONTH;
            case 2:
                return canPayMoreOneYear ? PaymentFeeView.PaymentFeeType.THREE_YEAR
                        : PaymentFeeView.PaymentFeeType.THREE_MONTH;
            case 3:
                return canPayMoreOneYear ? PaymentFeeView.PaymentFeeType.CUSTOM_SUMM
                        : PaymentFeeView.PaymentFeeType.SIX_MONTH;
            case 4:
                return PaymentFeeView.PaymentFeeType.YEAR;
            default:
                return PaymentFeeView.PaymentFeeType.CUSTOM_SUMM;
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
        holder.tilte.setText(items[position]);
        // The radio image is enabled only where the row's type equals the stored choice, which
        // gives the list its single-choice look.
        holder.radioBtn.setEnabled(choicedPaymentFeeType == getItem(position));
        // The listener is set on every bind because a recycled row may now show a different
        // position, and the tap must report that position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes only this adapter's state. notifyDataSetChanged makes the list
                // rebind its visible rows, so the previously chosen row's radio image turns off.
                choicedPaymentFeeType = getItem(position);
                AdapterChoicePaymentFee.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
