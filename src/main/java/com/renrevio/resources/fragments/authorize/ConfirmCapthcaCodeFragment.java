/*
 * Shows a server-supplied captcha image for a login attempt and sends the typed code back along
 * with the stored user name and password. The caller fills userName, userPass and captchaHash
 * through setDataPack(ConfirmEntryDataPack) before the fragment registers as an observer, because
 * onFragmentRegisteredAsObserver immediately builds the image URL from captchaHash and loads it
 * with Picasso. The keyboard Done key and the footer's next button both run confirmCapthca, which
 * sends a ConfirmCaptchaCodeAction only when the field passes its finishing validator. Answers
 * arrive through onUpdateData, which hands the logged-in user's ID to the manager, and through
 * onError, which reloads a new captcha, shows a code error, goes back, or moves on to SMS
 * confirmation.
 */
package com.renrevio.resources.fragments.authorize;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.authorize.ConfirmCaptchaCodeAction;
import com.bravivel.datacontroller_app.actions.authorize.RequestNewCaptchaAction;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LoginModelID;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.timewebsdk.beans.errors.server.AccountOrPasswordIsWrongError;
import com.bravivel.timewebsdk.beans.errors.server.NeedCaptchaConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.WrongCapthaCode;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ConfirmEntryDataPack;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.utils.validators.ValidatorCaptcha;
import com.renrevio.resources.views.RotatingLoadingButton;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class ConfirmCapthcaCodeFragment extends BaseFragment implements LoginModelID {

    private EditText etCapthca;
    private ImageView ivCaptcha;
    private FooterView footerView;
    /**
     * Refresh control whose repeating spin is stopped by both Picasso callbacks in loadCaptcha.
     */
    private RotatingLoadingButton ivRefreshCaptcha;

    private String userName;
    private String userPass;
    /**
     * Identifies the current captcha. It is replaced whenever a new hash arrives through onError
     * or requestNewCaptcha, and every confirm action and image URL uses it.
     */
    private String captchaHash;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_confirm_captcha_code;
    }

    @Override
    protected View initUI(View rootView) {
        etCapthca = (EditText) rootView.findViewById(R.id.et_code);
        ivCaptcha = (ImageView)rootView.findViewById(R.id.iv_captha);
        footerView = (FooterView) rootView.findViewById(R.id.footer);
        ivRefreshCaptcha = (RotatingLoadingButton)rootView.findViewById(R.id.refresh_captcha);
        return rootView;
    }

    @Override
    protected void setListeners() {
        etCapthca.setOnEditorActionListener(onEditorActionListener);
        footerView.setListener(footerButtonListener);
        // Routes the refresh press to onClick, which checks the view ID before requesting a new
        // captcha.
        ivRefreshCaptcha.setOnButtonPressedListener(this::onClick);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        iniValidators();
        loadCaptcha();
    }




    @Override
    public void onUpdateData(Model model) {
        if(model instanceof LoginModel){
            // The active user's ID from the LoginModel is wrapped in a ContentActivityDataPack and
            // sent to the manager as a ViewNotification.
            getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new ContentActivityDataPack(((LoginModel) model).getActiveUser().getUserID())));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        TimeWebError serverError = error.getError();
        // The server wants a fresh captcha, so its new hash is kept; later confirm actions and the
        // image URL then both use it.
        if(serverError instanceof NeedCaptchaConfirmError){
            this.captchaHash = ((NeedCaptchaConfirmError) serverError).getCapthaHash();
            loadCaptcha();
        }else if(serverError instanceof AccountOrPasswordIsWrongError){
            // This screen has no credential fields, so wrong credentials lead back. The back
            // navigation runs from a Runnable posted on the field 100 ms later rather than inside
            // this callback.
            etCapthca.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initBackPressed();
                }
            }, 100);
        }else if(serverError instanceof WrongCapthaCode){
            // Clears the rejected code and sets the error on the surrounding Inputlayout.
            etCapthca.setText("");
            getInputLayout(etCapthca).setError(getString(R.string.error_wrong_captcha_code));
        }else if(serverError instanceof NeedSmsConfirmError){
            // The same user name and password are forwarded together with the SMS hash, so the SMS
            // screen confirms the same login.
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CONFIRM_ENTRY_SMS_CODE_FRAGMENT), new ConfirmEntryDataPack(userName,userPass, ((NeedSmsConfirmError) error.getError()).getSmsHash()));
        }
    }

    /**
     * Must run before registration, because loadCaptcha reads captchaHash at that point. Returning
     * this lets the call be chained.
     */
    public ConfirmCapthcaCodeFragment setDataPack(ConfirmEntryDataPack dataPack){
        this.userName = dataPack.userName;
        this.userPass = dataPack.userPass;
        this.captchaHash = dataPack.hash;
        return this;
    }


    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                confirmCapthca();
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
            confirmCapthca();
        }
    };

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        return this;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    private Inputlayout getInputLayout(EditText editText){
        // The EditText's direct parent must be an Inputlayout; any other parent makes this cast
        // throw ClassCastException.
        return ((Inputlayout) editText.getParent());
    }

    private void loadCaptcha(){
        // An exception while building the URL or starting the request is printed and swallowed. In
        // that case neither callback runs, so the old image and the spin state stay as they were.
        try {
            Picasso.with(getActivity()).load(NeedCaptchaConfirmError.getCapthaUrl(captchaHash)).into(ivCaptcha, new Callback() {
                @Override
                public void onSuccess() {
                    // On success the control goes back to button form and stops repeating; on
                    // failure only the repetition stops.
                    ivRefreshCaptcha.showAsButton();
                    ivRefreshCaptcha.setRepeat(false);
                }

                @Override
                public void onError() {
                    ivRefreshCaptcha.setRepeat(false);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void  iniValidators(){
        getInputLayout(etCapthca).addFinishingValidator(new ValidatorCaptcha());
    }

    private void confirmCapthca(){
        // Nothing is sent when the ValidatorCaptcha check fails.
        if(getInputLayout(etCapthca).verifyFieldWithAllFinishingValidators()){
            getActionInterface().userMadeAction(new ConfirmCaptchaCodeAction(getCustomTAG(),userName,userPass,captchaHash,etCapthca.getText().toString()));
        }
    }
    private void requestNewCaptcha(){
        // The action carries a callback that receives the new hash, stores it and reloads the
        // image, so the refresh finishes in loadCaptcha's Picasso callbacks.
        getActionInterface().userMadeAction(new RequestNewCaptchaAction(getCustomTAG(), captchaHash -> {
            this.captchaHash = captchaHash;
            loadCaptcha();
        }));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.refresh_captcha){
            // The spin starts first; loadCaptcha's callbacks stop it once the new image loads or
            // fails.
            ivRefreshCaptcha.animateRefresh();
            requestNewCaptcha();
        }
    }
}
