/*
 * Dialog that lets the user pick one of two country types for an organization and reports the
 * choice as a boolean. The adapter starts from listener.getCurrentType(), read while
 * onCreateDialog builds the content. Save passes the adapter's selection to onChoiceCountryType
 * and dismisses the dialog; Cancel only dismisses it. setListener must be called before the dialog
 * is created, because building the list already queries the listener.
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
import com.renrevio.resources.adapters.AdapterChoiceOrganizationCountry;

public class DialogChoiceOrganizationCountryType extends DialogFragment{

    public interface IDialog{
        boolean getCurrentType();
        void onChoiceCountryType(boolean isRussian);
    }
    private IDialog listener;
    private ListView lvCountryType;
    private AdapterChoiceOrganizationCountry adapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_domain_person_citizen_dialog_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Read at Save time, so the listener gets the selection as it stands when Save is
                // pressed, not each intermediate tap.
                listener.onChoiceCountryType(adapter.getChoicedCountyType());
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
        lvCountryType = contentView.findViewById(R.id.lv_items);
    }

    private void iniListeners(){

    }

    private void iniListView(){
        // The per-tap callback is empty here, so taps only change the adapter's state until Save
        // is pressed.
        adapter = new AdapterChoiceOrganizationCountry(listener.getCurrentType()) {
            @Override
            public void onChoiceCountryType(boolean isRus) {

            }
        };
        lvCountryType.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }
}
