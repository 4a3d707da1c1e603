/*
 * Dialog that lists payer organizations as radio items and reports either the chosen payer or a
 * request to add a new one. The adapter is filled from listener.getPayers() and getCurrentPayer()
 * while onCreateDialog builds the content. Save passes adapter.getCurrentPerson() to onChoicePayer
 * and dismisses the dialog; Cancel only dismisses it. The add-payer action from the adapter skips
 * Save: it notifies the listener and closes the dialog at once. setListener must be called before
 * the dialog is created.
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

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterChoicePayer;

import java.util.List;

public class DialogChoicePayer extends DialogFragment{

    public interface IDialog{
        List<IPayerOrganization> getPayers();
        IPayerOrganization getCurrentPayer();
        void onChoicePayer(IPayerOrganization payerOrganization);
        void onChoiceAddPayer();
    }
    private IDialog listener;
    private AdapterChoicePayer adapter;
    private ListView lvPersons;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_payment_payer_dialog_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The payer sent is the adapter's current selection at the moment Save is pressed.
                listener.onChoicePayer(adapter.getCurrentPerson());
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
        lvPersons = contentView.findViewById(R.id.lv_items);
    }

    private void iniListeners(){

    }

    private void iniListView(){
        adapter = new AdapterChoicePayer(listener.getPayers(),
                listener.getCurrentPayer()) {

            @Override
            public void onChoicePayer(IPayerOrganization payerOrganization) {

            }

            @Override
            public void onChoiceAddPayer() {
                // Add-payer is acted on immediately, without Save. Dismissing here discards any
                // radio selection made before it.
                listener.onChoiceAddPayer();
                dismiss();
            }
        };
        lvPersons.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }
}
