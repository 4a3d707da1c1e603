/*
 * Runs a sign-up screen that collects a name, a phone number and an email, checks them with
 * finishing validators, and sends a RegistrationAction built from the trimmed values once they
 * pass. initUI looks up the views, and setListeners then uses those fields to attach the phone
 * formatting, the offer link, the footer listener and the validators, so initUI has to run first.
 * A footer next press calls registerNewUser, which shows the loading button and dispatches the
 * action. The result comes back through onUpdateData as a LoginModel, which hides the loader and
 * forwards a ContentActivityDataPack holding the user ID to the manager, while onError only hides
 * the loader.
 */
package com.renrevio.resources.fragments.registration;

import android.graphics.Color;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravivel.datacontroller_app.actions.authorize.RegistrationAction;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LoginModelID;
import com.bravivel.datacontroller_app.models.authorize.LoginModel;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_app.utils.UserSpecialInformer;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.data_packs.ContentActivityDataPack;
import com.renrevio.resources.utils.validators.ValidatorEmail;
import com.renrevio.resources.utils.validators.ValidatorName;
import com.renrevio.resources.utils.validators.ValidatorPhone;
import com.renrevio.resources.views.RotatingLoadingButton;
import com.renrevio.resources.views.footer.FooterView;
import com.renrevio.resources.views.footer.IFooterButtonPressed;

import java.util.Locale;

public class RegistrationFragment extends BaseFragment implements LoginModelID {

    private TextView offerLink;
    private EditText etName;
    private EditText etPhoneNumber;
    private EditText etEmail;

    private FooterView footerView;
    private Inputlayout phoneNumberLayout;

    /**
     * Set visible in initUI, then switched between its indicator state and its hidden state by
     * showLoading and hideLoading.
     */
    private RotatingLoadingButton loadingView;

    @Override
    protected int getLayoutResource(){
        return R.layout.fragment_registration;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected View initUI(View view) {
        etName = view.findViewById(R.id.et_user_name);
        etPhoneNumber = view.findViewById(R.id.et_user_phone_number);
        phoneNumberLayout = view.findViewById(R.id.phone_number_layout);
        etEmail = view.findViewById(R.id.et_user_contact_email);
        footerView = view.findViewById(R.id.footer);
        offerLink = view.findViewById(R.id.offer_link);
        loadingView = view.findViewById(R.id.view_loading);

        // The button starts visible so that hide and showAsIndicator act on a view that is already
        // on screen.
        if(loadingView.getVisibility() != View.VISIBLE){
            loadingView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    protected void setListeners() {
        setUpPhoneNumberInput();
        setUpOfferLinkText();
        footerView.setListener(footerButtonListener);
        initValidators();
    }

    @Override
    public void onUpdateData(Model model) {
        // Any other model type is ignored, and the loader stays as it is.
        if (model instanceof LoginModel) {

            hideLoading();

            LoginModel loginModel = ((LoginModel) model);
            String userID = loginModel.getActiveUser().getUserID();

            ContentActivityDataPack dataPack = null;

            // A login that follows a registration gets the two-argument pack with true; any other
            // login gets the pack with the user ID alone.
            if(loginModel.isStartsAfterRegistration()){
                dataPack = new ContentActivityDataPack(userID,true);
            } else{
                dataPack = new ContentActivityDataPack(userID);
            }

            getFragmentFeedBackInterface().sendNotificationToManager(
                    new ViewNotification(dataPack));
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
        hideLoading();
    }

    private void setUpPhoneNumberInput() {

        // Formats the digits as a phone number while the user types. The second watcher counts
        // digits only, so the formatting characters this one adds do not count toward its limit.
        etPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, a text such as "+7 912 345-67-89" holds 11 digits, so the filter
                // locks the field at its current length of 16 characters and further typing is cut
                // off.
                String onlyNumbers = s.toString().replaceAll("[^0-9]", "");
                if(onlyNumbers.length() == 11){

                    InputFilter[] filters = new InputFilter[] {
                            new InputFilter.LengthFilter(s.length())};

                    etPhoneNumber.setFilters(filters);

                }else if(etPhoneNumber.getFilters() != null && etPhoneNumber.getFilters().length != 0){
                    etPhoneNumber.setFilters(new InputFilter[] {});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPhoneNumber.setOnFocusChangeListener((v, hasFocus) ->{

            // Gaining focus on an empty field inserts a leading '+'. Losing focus while the field
            // holds only "+" clears it, so validation later sees the optional phone field as
            // empty.
            if (hasFocus) {
                if(etPhoneNumber.length() == 0){
                    etPhoneNumber.getText().append('+');
                }
            } else {
                if(etPhoneNumber.getText().toString().equals("") ||
                        etPhoneNumber.getText().toString().equals("+")){
                    etPhoneNumber.getText().clear();
                }
            }

            // Passes the focus change on to the enclosing layout so it can still react to it.
            phoneNumberLayout.onFocusChange(v, hasFocus);
        });
    }

    /**
     * Maps the footer's next button to the registration attempt and its back button to the base
     * class's back handling.
     */
    IFooterButtonPressed footerButtonListener = new IFooterButtonPressed() {

        @Override
        public void onPressFooterNext() {
            registerNewUser();
        }

        @Override
        public void onPressFooterBack() {
            initBackPressed();
        }
    };

    private void setUpOfferLinkText() {
        String phrase = getString(R.string.offer_text);
        SpannableString spannableString = new SpannableString(phrase);

        // Tapping the linked part of the offer text opens OfferFragment as a dialog tagged
        // "dialog".
        ClickableSpan spanableClickListener = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                OfferFragment fragment = new OfferFragment();
                fragment.show(getFragmentManager(),"dialog");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        // The span starts at a fixed character offset that differs between the English locale and
        // every other locale. It ends one character before the end of the string, so the last
        // character is never part of the link.
        if (Locale.getDefault().getLanguage().equals("en")) {
            spannableString.setSpan(spanableClickListener, 57
                    , getString(R.string.offer_text).length()-1
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(spanableClickListener, 55
                    , getString(R.string.offer_text).length()-1
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The accent color is applied unless the package name contains "hosting".
        if(!getContext().getPackageName().contains("hosting")){
            offerLink.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }

        offerLink.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would receive no taps. The transparent
        // highlight stops a colored background from flashing on press.
        offerLink.setMovementMethod(LinkMovementMethod.getInstance());
        offerLink.setHighlightColor(Color.TRANSPARENT);
    }

    private void initValidators() {
        getInputLayout(etEmail).addFinishingValidator(new ValidatorEmail(false));
        getInputLayout(etName).addFinishingValidator(new ValidatorName());
        getInputLayout(etPhoneNumber).addFinishingValidator(new ValidatorPhone(true));
    }

    /**
     * Email and name are always checked. An empty email or name goes through the overload with
     * false, while a filled one goes through the default. The phone is checked only when it is not
     * empty, which keeps it optional. Every check runs even after an earlier one fails, so each
     * field's layout gets verified.
     */
    private boolean isInputDataValid() {

        boolean isInputDataIsValid = true;
        if(etEmail.getText().toString().isEmpty()) {
            if (!getInputLayout(etEmail).verifyFieldWithAllFinishingValidators(false)) {
                isInputDataIsValid = false;
            }
        }else if (!getInputLayout(etEmail).verifyFieldWithAllFinishingValidators()) {
            isInputDataIsValid = false;
        }

        if(!etPhoneNumber.getText().toString().isEmpty()){
            if(!getInputLayout(etPhoneNumber).verifyFieldWithAllFinishingValidators()){
                isInputDataIsValid = false;
            }
        }

        if(etName.getText().toString().isEmpty()){
            if (!getInputLayout(etName).verifyFieldWithAllFinishingValidators(false)) {
                isInputDataIsValid = false;
            }
        }else if (!getInputLayout(etName).verifyFieldWithAllFinishingValidators()) {
            isInputDataIsValid = false;
        }

        if(!isInputDataIsValid) {
            // If both name and email are filled, the failure shows the general registration hint.
            // Otherwise it shows the fill-in-all-fields hint. For example, an empty name gives the
            // second message.
            if(!etName.getText().toString().isEmpty() && !etEmail
                    .getText().toString().isEmpty()){
                UserSpecialInformer.showErrorForUser(etName, R.string.hint_registration_info_error);
            }else{
                UserSpecialInformer.showErrorForUser(etName, R.string.hint_please_fill_in_all_fields);
            }
        }

        return isInputDataIsValid;
    }

    private void registerNewUser() {

        // Dropping focus first runs the phone focus listener, which clears a lone "+", so the
        // emptiness checks in isInputDataValid see the real state.
        etEmail.clearFocus();
        etName.clearFocus();
        etPhoneNumber.clearFocus();

        if (isInputDataValid()) {

            showLoading();
            // An empty phone field becomes null through getOnyNumericPhoneNumber, so the action
            // carries null rather than an empty string.
            getActionInterface().userMadeAction(new RegistrationAction(
                    getCustomTAG(),
                    etName.getText().toString().trim(),
                    getOnyNumericPhoneNumber(
                            etPhoneNumber.getText().toString().trim()),
                    etEmail.getText().toString().trim()
            ));
        }
    }

    /**
     * Assumes each EditText sits directly inside an Inputlayout. Any other parent makes the cast
     * throw ClassCastException.
     */
    private Inputlayout getInputLayout(EditText editText){
        return (Inputlayout)editText.getParent();
    }

    /**
     * Returns null for a null or empty input. Otherwise it strips everything but digits, so "+7
     * 912 345-67-89" becomes "79123456789".
     */
    private String getOnyNumericPhoneNumber(String phoneNumber){

        if(phoneNumber == null || phoneNumber.equals(""))
            return null;

        return phoneNumber.replaceAll("[^\\d]", "");
    }

    private void hideLoading(){
        loadingView.hide();
    }

    private void showLoading(){
        loadingView.showAsIndicator();
    }
}
