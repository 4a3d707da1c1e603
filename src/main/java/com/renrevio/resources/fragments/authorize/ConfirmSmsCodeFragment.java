/*
 * Collects an SMS code for a login that the server asked to confirm by SMS, and sends it as a
 * ConfirmSmsCodeAction together with the stored user name, password and SMS hash.
 * setDataPack(ConfirmEntryDataPack) must supply those three values before the user confirms,
 * because confirmCode and the refresh action read them directly. The refresh button asks the
 * server for a new code. If the server reports that SMS confirmation is locked, the button is
 * disabled and a CountDownTimer shows the remaining time until it re-enables the button. The timer
 * is shared between onError, which starts it, and onFragmentUnregisteredAsObserver, which cancels
 * it so that no later tick writes to the label.
 */
package com.renrevio.resources.fragments.authorize;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bravivel.datacontroller_app.actions.authorize.ConfirmSmsCodeAction;
import com.bravivel.datacontroller_app.actions.authorize.RefreshAuthorizeSmsCodeAction;
import com.bravivel.datacontroller_app.errors.authorize.SmsAuthorizationConfirmIsNowLockedError;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LoginModelID;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.RefreshAuthorizeSmsCodeModelID;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.bravivel.timewebsdk.beans.errors.server.NeedCaptchaConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.SmsHashNotFoundError;
import com.bravivel.timewebsdk.beans.errors.server.WrongSmsCode;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.utils.Converter;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ConfirmEntryDataPack;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.utils.validators.ValidatorCode;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

public class ConfirmSmsCodeFragment extends BaseFragment implements LoginModelID, RefreshAuthorizeSmsCodeModelID{

    private EditText etCode;
    private FooterView footerView;
    private View tbRefreshCode;
    private TextView tvTimeToSpend;

    /**
     * At most one countdown runs at a time, because startCountDownTimer cancels the previous one
     * before replacing it. It stays null until the first lock error.
     */
    private CountDownTimer timer;
    private String userName;
    private String userPass;
    /**
     * Current SMS hash, replaced whenever onError receives a NeedSmsConfirmError carrying a new
     * one.
     */
    private String smsHash;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_confirm_entry_code;
    }

    @Override
    protected View initUI(View rootView) {
        etCode = (EditText) rootView.findViewById(R.id.et_code);
        tvTimeToSpend = (TextView) rootView.findViewById(R.id.tv_time_to_spend);
        tbRefreshCode = rootView.findViewById(R.id.btn_refresh_code);
        footerView = (FooterView) rootView.findViewById(R.id.footer);
        return rootView;
    }

    @Override
    protected void setListeners() {
        tbRefreshCode.setOnClickListener(this);
        etCode.setOnEditorActionListener(onEditorActionListener);
        footerView.setListener(footerButtonListener);
    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver();
        // Attached on registration so that every confirm attempt is checked by ValidatorCode
        // first.
        getInputLayout(etCode).setFinishingValidator(new ValidatorCode());
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        // timer is null when no lock error has arrived yet, so the check keeps cancel from running
        // on nothing.
        if (timer != null)
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_refresh_code){
            animateRotate(v);
            // Only the user name and password are sent. A NeedSmsConfirmError reply lands in
            // onError, which stores its new hash and clears the field.
            getActionInterface().userMadeAction(new RefreshAuthorizeSmsCodeAction(getCustomTAG(),userName,userPass));
        }
    }

    @Override
    public void onUpdateData(Model model) {
        if(model instanceof LoginModel){
            getFragmentFeedBackInterface().sendNotificationToManager(new ViewNotification(new ContentActivityDataPack(((LoginModel) model).getActiveUser().getUserID())));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        TimeWebError serverError = error.getError();
        if(serverError instanceof WrongSmsCode){
            etCode.setText("");
            getInputLayout(etCode).setError(getString(R.string.error_wrong_sms_code));
        } else if(serverError instanceof SmsHashNotFoundError){
            // An unknown SMS hash only clears the field; no error text is set.
            etCode.setText("");
        }else if(serverError instanceof SmsAuthorizationConfirmIsNowLockedError){
            // During a lock the refresh button stays disabled until the countdown's onFinish
            // re-enables it.
            setRefreshButtonEnabled(false);
            startCountDownTimer(((SmsAuthorizationConfirmIsNowLockedError) serverError).getTimeToSpend());
        } else if(serverError instanceof NeedSmsConfirmError){
            this.smsHash = ((NeedSmsConfirmError) serverError).getSmsHash();
            etCode.setText("");
        }else if(serverError instanceof NeedCaptchaConfirmError){
            // Switches to the captcha screen with the same credentials and the captcha hash from
            // the error.
            changeFragmentTo(new FragmentIdentifier(FragmentIdentifier.FragmentsID.CONFIRM_ENTRY_CAPTCHA_CODE_FRAGMENT), new ConfirmEntryDataPack(userName,userPass, ((NeedCaptchaConfirmError) serverError).getCapthaHash()));
        }
    }

    public ConfirmSmsCodeFragment setDataPack(ConfirmEntryDataPack dataPack){
        this.userName = dataPack.userName;
        this.userPass = dataPack.userPass;
        this.smsHash = dataPack.hash;
        return this;
    }


    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                confirmCode();
            }
            return false;
        }
    };

    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {
        @Override
        public void onPressFooterBack() {
            // This back button calls the activity's onBackPressed directly, whereas the captcha
            // and login screens call initBackPressed.
            getActivity().onBackPressed();
        }

        @Override
        public void onPressFooterNext() {
            confirmCode();
        }
    };

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    private Inputlayout getInputLayout(EditText editText){
        return ((Inputlayout) editText.getParent());
    }

    private void animateRotate(View view){
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_repeate));
    }

    private void setRefreshButtonEnabled(boolean isEnabled){
        tbRefreshCode.setEnabled(isEnabled);
    }


    private void startCountDownTimer(long timeToSpendSeconds){
        if(timer != null){
            timer.cancel();
        }
        // The server gives seconds, and CountDownTimer wants milliseconds with a tick every 1000
        // ms. For example, a 90-second lock runs 90000 ms, and each tick formats the remaining
        // milliseconds with the mm:ss pattern.
        timer = new CountDownTimer(timeToSpendSeconds*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimeToSpend.setText(Converter.getStringFromatFromMiliSeconds(millisUntilFinished,"mm:ss"));
            }

            @Override
            public void onFinish() {
                // Clears the countdown label and re-enables refresh, which ends the lock set up in
                // onError.
                tvTimeToSpend.setText("");
                setRefreshButtonEnabled(true);
            }
        };
        timer.start();
    }

    private void confirmCode(){
        // Sends the typed code only after ValidatorCode accepts it.
        if(getInputLayout(etCode).verifyFieldWithAllFinishingValidators()) {
            getActionInterface().userMadeAction(new ConfirmSmsCodeAction(getCustomTAG(), userName, userPass, smsHash, etCode.getText().toString()));
        }
    }
}
