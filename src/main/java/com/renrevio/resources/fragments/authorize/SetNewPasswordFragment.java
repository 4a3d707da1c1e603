/*
 * Sets a new password from a recovery token and then logs the user in with it. Registering as an
 * observer attaches validators and dispatches a token check with recoverHash, which must already
 * be stored through the typed setDataPack. The check reply supplies userName. Submitting through
 * Done or the footer runs changePass, which validates both fields, compares them, and dispatches
 * the create-password action. That success triggers a password login, and the login reply sends a
 * notification carrying the user's ID. An expired-token error returns to the login screen. The
 * steps therefore depend on replies arriving in order: check, create, login.
 */
package com.renrevio.resources.fragments.authorize;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.authorize.CheckPasswordRecoveryTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.CreateNewPasswordFromRecoveryTokenAction;
import com.bravivel.datacontroller_app.actions.authorize.LoginWithPassAction;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.CheckPasswordRecoveryTokenModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.CreateNewPasswordFromRecoveryTokenModelID;
import com.bravivel.datacontroller_app.models.authorize.CheckPasswordRecoveryTokenModel;
import com.bravivel.datacontroller_app.models.authorize.CreateNewPasswordFromRecoveryTokenModel;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.timewebsdk.beans.errors.server.RecoveryTokenExpiredError;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.data_packs.RecoveryTokenDataPack;
import com.renrevio.resources.utils.validators.ValidatorNewPassword;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class SetNewPasswordFragment extends BaseFragment implements CheckPasswordRecoveryTokenModelID, CreateNewPasswordFromRecoveryTokenModelID {

    private EditText etNewPass;
    private EditText etConfirmNewPass;
    private FooterView footerView;

    /**
     * The recovery token taken from the data pack; it is sent with both the token check and the
     * create-password action.
     */
    private String recoverHash;
    /**
     * Filled only by the token-check reply and read when logging in after the password is saved,
     * so it stays null until that reply has arrived.
     */
    private String userName;

    /**
     * Attached only to the confirmation field, so Done on the first password field does not
     * submit.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changePass();
            }

            return false;
        }
    };

    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack () {
            getActivity().onBackPressed();
        }

        @Override
        public void onPressFooterNext () {
             changePass();
        }
    };

    @Override
    protected int getLayoutResource () {
        return R.layout.fragment_set_new_password;
    }

    @Override
    protected View initUI (View view) {

        etNewPass = (EditText) view.findViewById( R.id.et_new_pass );
        etConfirmNewPass = (EditText) view.findViewById( R.id.et_confirm_new_pass );
        footerView = view.findViewById(R.id.footer);
        return view;
    }

    @Override
    protected void setListeners () {

        etConfirmNewPass.setOnEditorActionListener(onEditorActionListener);
        // The footer's Next button runs the same changePass path as Done on the confirmation
        // field.
        footerView.setListener(footerButtonListener);
    }

    @Override
    protected void onFragmentRegisteredAsObserver () {
        // Validators are attached before the token check is sent, so any later submit already
        // verifies both fields.
        iniValidators();
        getActionInterface().userMadeAction(new CheckPasswordRecoveryTokenAction(getCustomTAG(),recoverHash));
    }

    @Override
    public void onClick (View v) {

    }

    @Override
    public void onUpdateData (Model model) {
        // First step: the token-check reply names the account the token belongs to.
        if (model instanceof CheckPasswordRecoveryTokenModel){
            userName = ((CheckPasswordRecoveryTokenModel)model).getUserName();
        } else if (model instanceof CreateNewPasswordFromRecoveryTokenModel){
            // Second step: once the password is saved, log in with the confirmation text, which
            // changePass has already found equal to the new-password text.
            getActionInterface().userMadeAction(new LoginWithPassAction(getCustomTAG(), userName, etConfirmNewPass.getText().toString()));
        } else if (model instanceof LoginModel){
            // Third step: the login reply carries the active user, whose ID is passed on in a
            // notification to open the content screen.
            getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new ContentActivityDataPack(((LoginModel)model).getActiveUser().getUserID())));
        }
    }

    @Override
    public void onError (com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        // Only an expired token is handled; any other error leaves the screen as it is and shows
        // no message.
        if(error.getError() instanceof RecoveryTokenExpiredError){
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.LOGIN_FRAGMENT), null);
        }

    }

    public SetNewPasswordFragment setDataPack (RecoveryTokenDataPack recoveryTokenDataPack){
        // Reads the token field of the pack directly and returns this for chaining.
        recoverHash = recoveryTokenDataPack.token;
        return this;
    }


    @Override
    public boolean onBackPressed () {
        return false;
    }

    @Override
    public BaseFragment setDataPack (DataPack data) {
        return null;
    }


    private Inputlayout getInputLayout(EditText editText){
        return (Inputlayout)editText.getParent();
    }

    private void iniValidators(){
        // Both fields get the same rule; whether they match is checked separately in changePass.
        getInputLayout(etNewPass).addFinishingValidator(new ValidatorNewPassword());
        getInputLayout(etConfirmNewPass).addFinishingValidator(new ValidatorNewPassword());
    }

    private void changePass () {
        // The non-short-circuit & runs both validators, so both fields can show their errors at
        // once; with && the confirmation field would go unchecked whenever the first field fails.
        if(getInputLayout(etNewPass).verifyFieldWithAllFinishingValidators() & getInputLayout(etConfirmNewPass).verifyFieldWithAllFinishingValidators()){
            // For example, "abc123" and "abc124" both pass validation but differ, so the mismatch
            // hint goes on the confirmation field and no action is sent.
            if (etNewPass.getText().toString().equals(etConfirmNewPass.getText().toString())){
                getActionInterface().userMadeAction(new CreateNewPasswordFromRecoveryTokenAction(getCustomTAG(),etConfirmNewPass.getText().toString(),recoverHash));
            } else {
                getInputLayout(etConfirmNewPass).setError(getString(R.string.hint_new_password_not_equals));
            }
        }
    }
}
