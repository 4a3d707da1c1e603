/*
 * Shows an alert dialog that lists payment services, with the listener's current service starting
 * out selected in the adapter. Save passes the adapter's chosen service to onChoicePaymentType and
 * closes the dialog. Cancel only closes it. The adapter is built inside onCreateDialog from
 * listener.getCurrentService(), so setListener must come before the dialog is shown.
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
import com.renrevio.resources.adapters.AdapterChoiceSimplePaymentService;

public class DialogChoiceSimplePaymentType extends DialogFragment {

    /**
     * Provides the starting service and receives the chosen one; it is used during dialog
     * creation.
     */
    private IDialog listener;

    /**
     * Holds the selection; Save reads it when clicked.
     */
    private AdapterChoiceSimplePaymentService adapter;

    /**
     * Views
     */
    private ListView listView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.hint_payment);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sends whichever service the adapter currently marks as chosen, which is the
                // starting service if the user tapped nothing.
                listener.onChoicePaymentType(adapter.getChoicePerson());
                dismiss();
            }
        });
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismiss();
            }
        });
        // The content view gets 10 pixels of spacing on the left, top and right and none at the
        // bottom.
        builder.setView(getContent(), 10, 10, 10, 0);
        return builder.create();
    }

    /**
     * The list view is looked up in iniUi first, because iniListView sets the adapter on it.
     */
    private View getContent() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_radio_btn, null);
        iniUi(view);
        iniListeners();
        iniListView();
        return view;
    }

    private void iniUi(View view) {
        listView = (ListView) view.findViewById(R.id.lv_items);
    }

    private void iniListView() {
        // The tap callback does nothing, so only Save delivers a choice.
        adapter = new AdapterChoiceSimplePaymentService(listener.getCurrentService()) {
            @Override
            public void onChoicePaymentService(PaymentService service) {

            }
        };

        listView.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }

    private void iniListeners() {
    }

    /**
     * Implemented by the host to seed the selection and receive the picked service.
     */
    public interface IDialog {

        void onChoicePaymentType(PaymentService paymentService);

        PaymentService getCurrentService();
    }

}
