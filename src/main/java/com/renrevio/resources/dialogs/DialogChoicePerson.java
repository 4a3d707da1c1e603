/*
 * Shows an alert dialog with a list of persons, where the attached listener supplies both the list
 * and the person that starts out selected. Save hands whatever person the adapter currently holds
 * to the listener and closes the dialog. Cancel only closes it. Picking the adapter's add-person
 * entry forwards to the listener and closes the dialog at once. Because the adapter is built from
 * listener calls while the dialog is being created, setListener has to be called before the dialog
 * is shown.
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

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.renrevio.resources.R;
import com.renrevio.resources.adapters.AdapterChoicePerson;

import java.util.List;

/**
 * Диалог смены текущего персонала
 */
public class DialogChoicePerson extends DialogFragment {

    /**
     * Serves as both the data source (card, current person) and the receiver of the result; it is
     * read while the dialog is being created.
     */
    private IDialog listener;

    /**
     * Holds the selection state; the Save button reads it, so it must exist before Save can be
     * pressed.
     */
    private AdapterChoicePerson adapter;

    /**
     * Views
     */
    private ListView lvPersons;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(R.string.fragment_domain_admin_title);
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The result is the adapter's current person at the moment Save is pressed; this
                // dialog keeps no selection of its own.
                listener.onChoicePerson(adapter.getCurrentPerson());
                dismiss();
            }
        });
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismiss();
            }
        });
        // Adds 10 pixels of spacing on the left, top and right and none at the bottom around the
        // content view.
        builder.setView(getContent(), 10, 10, 10, 0);
        return builder.create();
    }

    /**
     * Order matters: iniUi must look up the list view before iniListView sets an adapter on it.
     */
    private View getContent() {
        // Inflated without a parent because the AlertDialog attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_radio_btn, null);
        iniUi(view);
        iniListeners();
        iniListView();
        return view;
    }

    private void iniUi(View view) {
        lvPersons = (ListView) view.findViewById(R.id.lv_items);
    }

    private void iniListView() {
        // The per-item callback does nothing here, so the listener learns of a choice only through
        // Save.
        adapter = new AdapterChoicePerson(listener.getCard(), listener.getCurrentPerson()) {
            @Override
            public void onChoicePerson(IPerson person) {

            }

            @Override
            public void onChoiceAddPerson() {
                        // Closes this dialog after handing off, so the caller can open its own
                        // add-person flow.
                        listener.onChoiceAddPerson();
                        dismiss();
            }
        };
        lvPersons.setAdapter(adapter);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }

    private void iniListeners() {
    }

    /**
     * Implemented by the host to feed the list and receive the chosen person or the add request.
     */
    public interface IDialog {

        void onChoicePerson(IPerson person);

        List<IPerson> getCard();

        IPerson getCurrentPerson();

        void onChoiceAddPerson();
    }
}
