/*
 * A single-choice list of invoice payment services. The constructor fixes which services appear
 * and in what order, and seeds the selection. getView binds each row's title and radio state. A
 * tap replaces choicedPaymentService and redraws the list, so only one row shows as enabled. No
 * callback fires, so the caller reads the result through getChoicedPaymentService.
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

import java.util.ArrayList;
import java.util.List;

public class AdapterChoiceInvoicePaymentService extends BaseAdapter {
    /**
     * Built once in the constructor; the order here is the display order.
     */
    private List<PaymentService> services;
    /**
     * May hold a service that is not in the list; in that case no row shows as selected.
     */
    private PaymentService choicedPaymentService;


    /**
     * The five invoice services are always listed. USE is appended when isEnableAllServices is
     * true, and GPAY goes last when gpayLoaded is true, so the count ranges from 5 to 7.
     */
    public AdapterChoiceInvoicePaymentService(PaymentService currentPaymentService, boolean isEnableAllServices, boolean gpayLoaded) {
        this.choicedPaymentService = currentPaymentService;

        services = new ArrayList<>();
        services.add(PaymentService.INVOICE_BANK_CARD);
        services.add(PaymentService.INVOICE_YANDEX);
        services.add(PaymentService.INVOICE_RECEIPT);
        services.add(PaymentService.INVOICE_BANK_ACCOUNT);
        services.add(PaymentService.INVOICE_QIWI);
        if (isEnableAllServices) services.add(PaymentService.USE);
        if (gpayLoaded) services.add(PaymentService.INVOICE_GPAY);
    }

    public PaymentService getChoicedPaymentService() {
        return choicedPaymentService;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public PaymentService getItem(int position) {
        // Out-of-range positions fall back to INVOICE_BANK_CARD instead of throwing.
        if (position >= 0 && position < services.size()) {
            return services.get(position);
        }
        return PaymentService.INVOICE_BANK_CARD;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_title_with_radio_btn, null);
            vh = new ViewHolder();
            vh.container = convertView.findViewById(R.id.container);
            vh.radioBtn = convertView.findViewById(R.id.iv_radio_button);
            vh.tilte = convertView.findViewById(R.id.tv_title);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        PaymentService paymentService = getItem(position);
        // The radio image marks the selection through its enabled state.
        vh.radioBtn.setEnabled(paymentService.equals(choicedPaymentService));
        // A tap only updates the stored choice and redraws; the new value is read later through
        // getChoicedPaymentService.
        vh.container.setOnClickListener((v) -> {
            choicedPaymentService = paymentService;
            notifyDataSetChanged();
        });

        // Every value the constructor can add has a case here, so each row gets a title.
        switch (paymentService) {
            case INVOICE_BANK_CARD: {
                vh.tilte.setText(R.string.payment_pay_type_bankcard);
                break;
            }
            case INVOICE_YANDEX: {
                vh.tilte.setText(R.string.payment_pay_type_ya);
                break;
            }
            case INVOICE_GPAY: {
                vh.tilte.setText(R.string.fragment_payment_gpay_title);
                break;
            }
            case INVOICE_RECEIPT: {
                vh.tilte.setText(R.string.payment_pay_type_receipt);
                break;
            }
            case INVOICE_BANK_ACCOUNT: {
                vh.tilte.setText(R.string.payment_pay_type_bankacc);
                break;
            }
            case INVOICE_QIWI: {
                vh.tilte.setText(R.string.payment_pay_type_qiwi);
                break;
            }
            case USE: {
                vh.tilte.setText(R.string.payment_pay_type_use);
                break;
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tilte;
        ImageView radioBtn;
        View container;
    }
}
