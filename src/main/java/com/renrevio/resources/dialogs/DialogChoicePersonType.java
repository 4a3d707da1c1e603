/*
 * Shows an alert dialog with a list of PersonType values, where the listener's current type starts
 * out selected in the adapter. Save passes the adapter's chosen type to the listener and closes
 * the dialog. Cancel only closes it. The list is set up during dialog creation from
 * listener.getCurrentPerson(), so the listener must be set before the dialog is shown.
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

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterChoicePersonType;

public class DialogChoicePersonType extends DialogFragment {

    /**
     * Supplies the starting type and receives the chosen one; it is read inside onCreateDialog.
     */
    private IDialog listener;

    /**
     * Keeps the selected type between taps; Save reads it through getChoicePerson.
     */
    private AdapterChoicePersonType adapter;

    /**
     * Views
     */
    private ListView lvPersonsTypes;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_domain_admin_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Reports the adapter's selection at the time of the click, which may still be the
                // starting type if nothing was tapped.
                listener.onChoicePerson(adapter.getChoicePerson());
                dismiss();
            }
        });
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismiss();
            }
        });
        // The content gets 10 pixels of spacing on the left, top and right and none at the bottom.
        builder.setView(getContent(), 10, 10, 10, 0);
        return builder.create();
    }

    /**
     * iniUi runs before iniListView so that the list view field is set when the adapter is
     * attached.
     */
    private View getContent() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_radio_btn, null);
        iniUi(view);
        iniListeners();
        iniListView();
        return view;
    }

    private void iniUi(View view) {
        lvPersonsTypes = (ListView) view.findViewById(R.id.lv_items);
    }

    private void iniListView() {
        // The tap callback is left empty, so choices reach the listener only through the Save
        // button.
        adapter = new AdapterChoicePersonType(listener.getCurrentPerson()) {
            @Override
            public void onChoicePersonType(PersonType service) {

            }
        };
        lvPersonsTypes.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }

    private void iniListeners() {
    }

    /**
     * The host implements this both to seed the selection and to accept the result.
     */
    public interface IDialog {

        void onChoicePerson(PersonType paymentService);

        /**
         * @return Возвращает текущий
         */
        PersonType getCurrentPerson();
    }
}
