/*
 * Asks the user for a confirmation code in an alert dialog and passes the code to the listener
 * only after the surrounding Inputlayout's finishing validators accept it. Both the Save button
 * and the keyboard Done action go through setCode. Save is rewired in onResume so that pressing it
 * does not close the dialog, which lets the dialog stay open when the code fails validation or is
 * rejected. When the caller finds the code wrong, it calls onWrongCode, which clears the field and
 * shows an error while the dialog stays open.
 */
package com.renrevio.resources.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.validators.ValidatorEmailCode;

public class DialogConfirmEmailCode extends DialogFragment {

    /**
     * Receives codes that pass validation; it must be set before the user can submit.
     */
    private IDialog listener;

    /**
     * Views
     */
    private EditText etInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);
        builder.setTitle(getResources().getString(R.string.fragment_change_profile_dialog_confirm_code_title));
        builder.setMessage(getResources().getString(R.string.fragment_change_profile_dialog_confirm_code_message));
        // A null listener here is a placeholder; the real click handler is installed in onResume.
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, null);
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dismiss();
            }
        });
        builder.setView(getContentView(), 10, 10, 10, 0);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCode();
            }
        });
    }

    private View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_email_code, null);
        iniUi(view);
        iniListeners();
        return view;
    }

    private void iniUi(View view) {
        etInput = (EditText) view.findViewById(R.id.et_input_code);
        // Validation lives on the Inputlayout, not on the EditText, so the code is checked through
        // its parent layout.
        Inputlayout inputlayout = getInputLayout(etInput);
        ValidatorEmailCode fValidator = new ValidatorEmailCode();
        inputlayout.setFinishingValidator(fValidator);
    }

    private Inputlayout getInputLayout(EditText et) {
        // Relies on the layout placing the EditText directly inside an Inputlayout; the cast fails
        // otherwise.
        return (Inputlayout) et.getParent();
    }

    private void iniListeners() {
        etInput.setOnEditorActionListener(editorActionListener);
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Keyboard Done submits the same way as the Save button.
            if (actionId == EditorInfo.IME_ACTION_DONE)
                setCode();
            // Returning false leaves the event unconsumed, so the editor still applies its default
            // Done handling.
            return false;
        }
    };

    private void setCode() {
        // Only input that passes every finishing validator reaches the listener; invalid input is
        // left to the Inputlayout to report.
        if (getInputLayout(etInput).verifyFieldWithAllFinishingValidators()) {
            listener.onTypeCode(etInput.getText().toString());
        }
    }

    /**
     * Called by the host after the code is rejected; posting to the EditText runs the change on
     * the UI thread even if the caller is on another thread.
     */
    public void onWrongCode() {
        etInput.post(new Runnable() {
            @Override
            public void run() {
                // The field is cleared first so the user retypes from empty while the error is
                // shown.
                etInput.setText("");
                getInputLayout(etInput).setError(R.string.error_wrong_sms_code);
            }
        });
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }

    /**
     * The host checks the code and calls onWrongCode if the check fails.
     */
    public interface IDialog {
        /**
         * @param code Возвращает код, введенный пользователем
         */
        void onTypeCode(String code);
    }
}
