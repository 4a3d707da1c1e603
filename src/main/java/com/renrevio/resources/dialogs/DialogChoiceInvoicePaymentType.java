/*
 * Dialog that shows a radio list of payment services and returns the chosen PaymentService to a
 * listener. The adapter is built from the listener's current service and two flags from the same
 * listener, all read once while onCreateDialog builds the content. Save forwards the adapter's
 * selected service to onChoicePaymentType and dismisses the dialog; Cancel only dismisses it.
 * setListener must run before the dialog is created, since iniListView calls the listener during
 * creation.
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

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterChoiceInvoicePaymentService;

public class DialogChoiceInvoicePaymentType extends DialogFragment{

    public interface IDialog{
        PaymentService getCurrentService();
        boolean needShowUsePaymentType();
        boolean needShowGpayPaymentType();
        void onChoicePaymentType(PaymentService service);
    }
    private IDialog listener;
    private ListView listView;
    private AdapterChoiceInvoicePaymentService adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_payment_pay_types_dialog_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The adapter's selection is read only on Save, so taps that are followed by
                // Cancel never reach the listener.
                listener.onChoicePaymentType(adapter.getChoicedPaymentService());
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
        // The listener is queried once, when the dialog is created. Later changes to what it
        // returns do not rebuild the list while the dialog is open.
        adapter = new AdapterChoiceInvoicePaymentService(listener.getCurrentService(),
                listener.needShowUsePaymentType(), listener.needShowGpayPaymentType());
        listView.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }
}
