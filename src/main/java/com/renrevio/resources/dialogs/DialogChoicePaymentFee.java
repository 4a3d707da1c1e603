/*
 * Dialog for choosing a payment period from a radio list and returning it as a
 * PaymentFeeView.PaymentFeeType. The caller must call prepare first: it stores the listener, five
 * discount values and a flag, which iniListView passes unchanged to the adapter when
 * onCreateDialog builds the content. Save forwards adapter.getChoicedPosition() to
 * onChoicePaymentType and dismisses the dialog; Cancel only dismisses it.
 */
package com.renrevio.resources.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterChoicePaymentFee;
import com.renrevio.resources.views.payment.PaymentFeeView;

public class DialogChoicePaymentFee extends DialogFragment{

    public interface IDialog{
        void onChoicePaymentType(PaymentFeeView.PaymentFeeType maxAvailablePaymentType);
        PaymentFeeView.PaymentFeeType getCurrentPosition();
    }
    private AdapterChoicePaymentFee adapter;

    /**
     * Discounts for the 3-month, 6-month, 1-year, 2-year and 3-year periods, as passed to prepare.
     * Each stays 0 if prepare is never called.
     */
    private int discount3Month;
    private int discount6Month;
    private int discountYear;
    private int discount2Year;
    private int discount3Year;
    /**
     * Passed to the adapter together with the discounts; it stays false until prepare sets it.
     */
    private boolean canPayMoreOneYear;

    private IDialog listener;
    private ListView listView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_payment_period_dialog_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The period sent is whatever the adapter holds as selected when Save is pressed.
                listener.onChoicePaymentType(adapter.getChoicedPosition());
                dismiss();
            }
        });
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        builder.setView(getContent(), 10,10,10,0);
        return builder.create();
    }

    private View getContent(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_radio_btn, null);
        iniUi(contentView);
        iniListeners();
        iniListView();
        return contentView;
    }

    private void iniUi(View contentView){
        listView = contentView.findViewById(R.id.lv_items);
    }

    private void iniListeners(){

    }

    private void iniListView(){
        // Arguments follow the adapter constructor's order: activity, current period from the
        // listener, the flag, then the discounts from shortest to longest period.
        adapter = new AdapterChoicePaymentFee(getActivity(), listener.getCurrentPosition(),
                canPayMoreOneYear, discount3Month, discount6Month, discountYear, discount2Year, discount3Year);
        listView.setAdapter(adapter);
    }

    /**
     * Only stores values and rebuilds nothing. It must run before the dialog creates its content:
     * a null listener fails in iniListView, and values set after onCreateDialog do not reach the
     * list that is already built.
     */
    public void prepare(boolean canPayMoreOneYear, int discount3Month, int discount6Month,
                        int discountYear, int discount2Year, int discount3Year, IDialog listener) {
        this.listener = listener;
        this.canPayMoreOneYear = canPayMoreOneYear;
        this.discount3Month = discount3Month;
        this.discount6Month = discount6Month;
        this.discountYear = discountYear;
        this.discount2Year = discount2Year;
        this.discount3Year = discount3Year;
    }
}
