/*
 * Dialog that asks for the current password and a new one, validates both, and passes them to a
 * listener. onCreateDialog builds an AlertDialog whose Save button has no handler of its own;
 * onResume then installs one that calls changePass, so a failed check leaves the dialog open with
 * its errors visible. getContentView inflates the form, wires the Done key and the show/hide
 * toggle, and attaches a validator to each field's parent Inputlayout. The owner calls setListener
 * before the user can submit, and reports a rejected current password back through onError.
 */
package com.renrevio.resources.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bravivel.timewebsdk.beans.errors.server.WrongPasswordError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.validators.ValidatorNewPassword;
import com.renrevio.resources.utils.validators.ValidatorPassword;

public class DialogChangePass extends DialogFragment {

    /**
     * Set through setListener. changePass calls it without a null check, so it must be set before
     * Save or Done can be pressed.
     */
    private IDialog listener;
    /**
     * Show/hide state shared by both fields. It starts false (hidden) and flips on each tap of the
     * visibility container.
     */
    private boolean isPassVisible;

    public interface IDialog{
        void onTypePassword(String oldPass, String newPass);
    }

    private EditText etCurrentPass, etNewPass;
    private View llChangePassVisibilityContainer, ivChangePassVisibility;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogLightStyle);

        builder.setTitle(getResources().getString(R.string.dialog_change_pass_title));
        builder.setPositiveButton(R.string.dialog_positive_btn_save_title, null);
        builder.setNegativeButton(R.string.dialog_negative_btn_cancel_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        builder.setView(getContentView(), 10,10,10,0);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is replaced here rather than in onCreateDialog because the dialog's buttons
        // exist only once it is shown. The replacement does not dismiss the dialog, which keeps
        // the form open when validation fails.
        AlertDialog dialog = (AlertDialog) getDialog();
        Button positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                changePass();
            }
        });
    }

    private View getContentView(){
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_change_pass, null);
        // iniUi must run first, because every later step uses the fields it assigns.
        iniUi(contentView);
        iniListeners();
        prepareValidator();
        setEditTextsInputType();
        return contentView;
    }

    private void iniUi(View contentView){
        llChangePassVisibilityContainer = contentView.findViewById(R.id.ll_pass_visibility_btn_container);
        ivChangePassVisibility = contentView.findViewById(R.id.iv_visibility);
        etCurrentPass =  contentView.findViewById(R.id.et_current_pass);
        etNewPass = contentView.findViewById(R.id.et_new_pass);

    }

    private void prepareValidator() {
        // Each field's finishing validator is attached to its parent Inputlayout; the
        // current-password field gets ValidatorPassword and the new one ValidatorNewPassword.
        getInputLayout(etCurrentPass).setFinishingValidator(new ValidatorPassword());
        getInputLayout(etNewPass).setFinishingValidator(new ValidatorNewPassword());
    }

    private void setEditTextsInputType() {
        // Posted to the field's message queue, so both fields switch to password input only after
        // this setup has returned and the view is running.
        etNewPass.post(new Runnable() {
            @Override
            public void run() {
                final int passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                etCurrentPass.setInputType(passwordInputType);
                etNewPass.setInputType(passwordInputType);
            }
        });
    }

    /**
     * Requires each EditText's direct parent to be an Inputlayout; any other parent throws a
     * ClassCastException here.
     */
    private Inputlayout getInputLayout(EditText editText){
        return ((Inputlayout)editText.getParent());
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action submits. Returning false leaves the action unconsumed, so its
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE){
                changePass();
            }

            return false;
        }
    };

    private void iniListeners(){
        // Only the new-password field submits on Done; the current-password field keeps its
        // default editor action.
        etNewPass.setOnEditorActionListener(editorActionListener);

        llChangePassVisibilityContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPassVisible = !isPassVisible;
                changePassVisibility(isPassVisible);
            }
        });
    }

    private void changePassVisibility(boolean isShow){
        // The icon is enabled while the passwords are shown and disabled while they are hidden.
        ivChangePassVisibility.setEnabled(isShow);
        int inputType = InputType.TYPE_CLASS_TEXT;
        // Shown means plain text with suggestions turned off; hidden means the password variation.
        // Both fields always switch together.
        if (isShow) inputType = inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        else inputType = inputType | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        etNewPass.setInputType(inputType);
        etCurrentPass.setInputType(inputType);
    }

    private void changePass(){
        // The non-short-circuit & runs both validators even when the first one fails, so both
        // fields display their errors at the same time.
        if (getInputLayout(etCurrentPass).verifyFieldWithAllFinishingValidators()
                & getInputLayout(etNewPass).verifyFieldWithAllFinishingValidators()){
            // After both fields pass, a new password equal to the old one is flagged on the new
            // field and is not sent. For example, "abc123" in both fields sets the equals error
            // and the listener is not called.
            if (etCurrentPass.getText().toString()
                    .equals(etNewPass.getText().toString())){
                getInputLayout(etNewPass)
                        .setError(R.string.hint_new_password_is_equals_error);
            }else{
                listener.onTypePassword(etCurrentPass.getText().toString(),
                        etNewPass.getText().toString());
            }
        }
    }

    /**
     * Called by the owner after a change request fails. Only a WrongPasswordError is shown, on the
     * current-password field; any other error type is ignored.
     */
    public void onError(TimeWebError error) {
        if (error instanceof WrongPasswordError){
            getInputLayout(etCurrentPass)
                    .setError(R.string.hint_new_password_current_error);
        }
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }
}
