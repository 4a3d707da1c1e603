/*
 * Signs a user in with a typed user name and password. If a recovery token was handed in through
 * setDataPack(RecoveryTokenDataPack), it signs in with that token as soon as the fragment
 * registers as an observer. The keyboard Done key on the password field and the footer's next
 * button both run makeSignIn, which validates both fields before sending a LoginWithPassAction.
 * Answers arrive through onUpdateData, which passes the active user's ID to the manager, and
 * through onError, which marks the password wrong, opens the captcha or SMS confirmation screen
 * with the typed credentials, or shows the lock message. Two links open password recovery and
 * registration.
 */
package com.renrevio.resources.fragments.authorize;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.authorize.LoginWithPassAction;
import com.bravivel.datacontroller_app.actions.authorize.LoginWithTokenAction;
import com.bravivel.datacontroller_app.errors.authorize.SmsAuthorizationConfirmIsNowLockedError;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LoginModelID;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.timewebsdk.beans.errors.server.NeedCaptchaConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.UnauthorizedError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ConfirmEntryDataPack;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.data_packs.RecoveryTokenDataPack;
import com.renrevio.resources.utils.validators.ValidatorLoginName;
import com.renrevio.resources.utils.validators.ValidatorLoginPassword;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class LoginFragment extends BaseFragment implements LoginModelID{

    private EditText etUserName;
    private EditText etPassword;
    private View rbtnForgotPass;
    private View rbtnRegistration;

    private FooterView footerView;
    /**
     * Set only by setDataPack before registration. When present, onFragmentRegisteredAsObserver
     * logs in with it without waiting for input.
     */
    private String recoveryToken;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    protected View initUI(View rootView) {
        etUserName = (EditText)rootView.findViewById(R.id.et_user_name);
        etPassword = (EditText)rootView.findViewById(R.id.et_password);
        rbtnForgotPass = rootView.findViewById(R.id.rbtn_forgot_pass);
        footerView = (FooterView)rootView.findViewById(R.id.footer);
        rbtnRegistration = rootView.findViewById(R.id.rbtn_registration);

        return rootView;
    }

    @Override
    protected void setListeners() {
        // Clicks on the two text fields also reach onClick, which acts only on the two link IDs.
        etUserName.setOnClickListener(this);
        etPassword.setOnClickListener(this);
        etPassword.setOnEditorActionListener(onEditorActionListener);
        rbtnForgotPass.setOnClickListener(this);
        rbtnRegistration.setOnClickListener(this);
        footerView.setListener(footerButtonListener);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        // The masking password input type is applied in a posted Runnable, after the work already
        // queued on the view. The null check skips the change if etPassword is null by then.
        etPassword.post(new Runnable() {
            @Override
            public void run() {
                if(etPassword != null)
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        iniValidators();
        // Without a token the screen waits for the user; with one, login starts at once.
        if(recoveryToken != null){
            getActionInterface().userMadeAction(new LoginWithTokenAction(getCustomTAG(),recoveryToken));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.rbtn_forgot_pass)
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.REMIND_PASSWORD_FRAGMENT),null);
        else if(id == R.id.rbtn_registration){
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.REGISTRATION_FRAGMENT),null);
        }
    }

    @Override
    public void onUpdateData(Model model) {
        if(model instanceof  LoginModel){
            // The active user's ID from the LoginModel is sent to the manager inside a
            // ContentActivityDataPack.
            String userID = ((LoginModel) model).getActiveUser().getUserID();
            getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new ContentActivityDataPack(userID)));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        TimeWebError serverError = error.getError();
        if (serverError instanceof UnauthorizedError){
            // Wrong credentials clear only the password, so the typed user name stays for the next
            // try.
            etPassword.setText("");
            getInputLayout(etPassword).setError(getString(R.string.hint_login_password_error));
        }else if(serverError instanceof NeedCaptchaConfirmError){
            // The captcha and SMS screens receive the credentials still in the fields, so they can
            // repeat this login together with the confirmation code.
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CONFIRM_ENTRY_CAPTCHA_CODE_FRAGMENT), new ConfirmEntryDataPack(etUserName.getText().toString(),etPassword.getText().toString(),((NeedCaptchaConfirmError)serverError).getCapthaHash()));
        }else if(serverError instanceof NeedSmsConfirmError){
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CONFIRM_ENTRY_SMS_CODE_FRAGMENT), new ConfirmEntryDataPack(etUserName.getText().toString(),etPassword.getText().toString(), ((NeedSmsConfirmError) error.getError()).getSmsHash()));
        }else if(serverError instanceof SmsAuthorizationConfirmIsNowLockedError){
            // A lock keeps the user on this screen; the server's formatted message is passed to
            // UserSpecialInformer together with the user-name field.
            UserSpecialInformer.showInformationUser(etUserName,((SmsAuthorizationConfirmIsNowLockedError) serverError).getFormattedMessage(getActivity()));
        }
    }

    public LoginFragment setDataPack(RecoveryTokenDataPack dataPack){
        this.recoveryToken = dataPack.token;
        return this;
    }


    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                makeSignIn();
            }
            // Returning false leaves the Done key unconsumed, so the editor's default handling
            // still runs.
            return false;
        }
    };
    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {
            initBackPressed();
        }

        @Override
        public void onPressFooterNext() {
            makeSignIn();
        }
    };

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    private Inputlayout getInputLayout(EditText editText){
        // Both fields must sit directly inside an Inputlayout in fragment_login, or this cast
        // throws ClassCastException.
        return ((Inputlayout) editText.getParent());
    }

    private void  iniValidators(){
        getInputLayout(etUserName).addFinishingValidator(new ValidatorLoginName());
        getInputLayout(etPassword).addFinishingValidator(new ValidatorLoginPassword());
    }

    private void makeSignIn(){
        // non-short-circuit '&' so both fields get validated and show their errors
        if((getInputLayout(etUserName).verifyFieldWithAllFinishingValidators())&(getInputLayout(etPassword).verifyFieldWithAllFinishingValidators())) {
            // The field values are read at send time, only after both validators pass.
            getActionInterface().userMadeAction(new LoginWithPassAction(getCustomTAG(), etUserName.getText().toString(), etPassword.getText().toString()));
        }
    }
}
