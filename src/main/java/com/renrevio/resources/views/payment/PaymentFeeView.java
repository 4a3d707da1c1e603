/*
 * Shows a payment amount either as a fixed period with its preset sum or as an editable custom
 * sum, and reports each change to a PaymentFeeViewListener. One of the two prepare methods must
 * run first: it stores the listener and the optional fee setting, wires the click, text and
 * editor-action handlers, and picks a starting PaymentFeeType. changePaymentFeeType sets the
 * chosen type and month count, updates the label and edit field, switches between the simple and
 * custom containers, and then calls onChangeSum and onSumValid. The choice dialog sends each pick
 * back through that same method.
 */
package com.renrevio.resources.views.payment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoicePaymentFee;
import com.renrevio.resources.utils.validators.ValidatorFeeSumm;
import com.renrevio.resources.views.AutoHideCursorEditText;

public class PaymentFeeView extends LinearLayout {

    /**
     * Set by prepare. The handlers and changePaymentFeeType call it without a null check, so they
     * need prepare to have run.
     */
    private PaymentFeeViewListener listener;

    //Views
    private View containerChangePaymentType , containerFeeSimple, containerFeeCustom;
    /**
     * Shows either the period label or the custom title in the simple container.
     */
    private TextView tvSimpleSummSubTitle;
    private AutoHideCursorEditText etCustomSumm;
    /**
     * Null after the sum-and-title prepare, and then showChoiceDialog returns at once; the
     * fixed-period cases read from it directly.
     */
    private IPaymentFeeSetting setting;
    private String customTitle;
    /**
     * Lower bound for a custom sum: 50 when the package name contains "vds", otherwise 1. The
     * validator and every clamping step read it.
     */
    private int minSumm;

    //-----------------Current state
    private PaymentFeeType choicedPaymentFeeType;
    /**
     * Months covered by the current choice: 1, 2, 3, 6, 12, 24 or 36 for a fixed period, and null
     * for either custom type. It goes out with each onChangeSum call.
     */
    private Integer mounthCount;
    /**
     * Only obtained outside edit mode, so the keyboard helpers that use it need a real runtime.
     */
    private InputMethodManager mgr;

    public PaymentFeeView(Context context) {
        super(context);
        ini();
    }

    public PaymentFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public PaymentFeeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * In the layout preview it shows a sample label and skips the input service and validator
     * setup; at runtime it sets minSumm first, because iniValidator needs it.
     */
    private void ini(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_payment_fee, this);
        iniUI();
        if(isInEditMode()){
            tvSimpleSummSubTitle.setText("6 месяцев");
            setVisibility(VISIBLE);
        } else {
            mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            minSumm =  getContext().getPackageName().contains("vds") ? 50 : 1;
            iniValidator(minSumm);
        }
    }

    private void iniUI(){
        containerChangePaymentType = findViewById(R.id.container_root);
        containerFeeSimple = findViewById(R.id.container_fee_simple);

        containerFeeCustom = findViewById(R.id.container_fee_custom);

        tvSimpleSummSubTitle = findViewById(R.id.tv_sub_title);

        etCustomSumm = findViewById(R.id.et_custom_summ);
    }

    private void setListeners() {
        // Tapping the row opens the period dialog; the listener can force the longer-than-a-year
        // options on.
        containerChangePaymentType.setOnClickListener(v -> showChoiceDialog(listener.forceUseMoreOneYearPaymentType()));
        etCustomSumm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Inputlayout inputlayout = getInputLayout(etCustomSumm);
                // Each keystroke re-runs the finishing validators. Only a value that passes is
                // parsed and sent with the current month count; otherwise only the invalid flag is
                // reported.
                if(inputlayout.verifyFieldWithAllFinishingValidators()){
                    listener.onChangeSum(Integer.parseInt(etCustomSumm.getText().toString()), mounthCount);
                    listener.onSumValid(true);
                } else {
                    listener.onSumValid(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCustomSumm.setOnEditorActionListener((v, actionId, event) -> {

            // On Done an empty or too-small entry becomes minSumm before it is reported, e.g. with
            // minSumm 50 a typed 20 becomes 50. Text that does not parse as an int reports
            // invalid. Returning false leaves the event unconsumed, so the editor's default Done
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE){
                try {
                    if (TextUtils.isEmpty(etCustomSumm.getText().toString())) {
                        // setText also fires onTextChanged, so the watcher validates the replaced
                        // value as well.
                        etCustomSumm.setText(minSumm +"");
                    } else if(Integer.parseInt(etCustomSumm.getText().toString()) < minSumm){
                        etCustomSumm.setText(minSumm +"");
                    }

                    listener.onChangeSum(Integer.parseInt(etCustomSumm.getText().toString()), mounthCount);
                } catch (NumberFormatException e) {
                    listener.onSumValid(false);
                    return false;
                }
                listener.onSumValid(true);
            }
            return false;
        });
    }

    private void iniValidator(int minSumm){
        getInputLayout(etCustomSumm).setFinishingValidator(new ValidatorFeeSumm(minSumm));
    }

    private void showChoiceFeePaymentType(){
        containerFeeCustom.setVisibility(GONE);
        containerFeeSimple.setVisibility(VISIBLE);
        hideKeyboard();
        mgr.hideSoftInputFromWindow(etCustomSumm.getWindowToken(), 0);
    }

    private void showCustomFeeContainer(){
        containerFeeCustom.setVisibility(VISIBLE);
        containerFeeSimple.setVisibility(GONE);
        etCustomSumm.requestFocus();
        showInputMethod();
        // A second show request is posted 150 ms later, after the focus request has been handled.
        etCustomSumm.postDelayed(() -> mgr.showSoftInput(etCustomSumm, InputMethodManager.SHOW_IMPLICIT), 150);
    }

    private void changePaymentFeeType(PaymentFeeType choicedPaymentFeeType){
        this.choicedPaymentFeeType = choicedPaymentFeeType;
        // Labels for month, two, three and six months and year sit at indexes 0 to 4; only indexes
        // 2 to 4 take a discount.
        String[] paymentPeriodStrings = getResources().getStringArray(R.array.fragment_payment_period);

        //Insert the discount title (or nothing) into the period labels
        paymentPeriodStrings[2] = String.format(paymentPeriodStrings[2], setting != null && setting.get3MonthDiscount() > 0 ? getResources().getString(R.string.discount_title, setting.get3MonthDiscount()+"") : "");
        // Example: a 6-month discount of 10 fills index 3 with discount_title formatted with "10".
        // A zero or negative discount, or no setting, fills it with an empty string.
        paymentPeriodStrings[3] = String.format(paymentPeriodStrings[3], setting != null && setting.get6MonthDiscount() > 0 ? getResources().getString(R.string.discount_title, setting.get6MonthDiscount()+"") : "");
        paymentPeriodStrings[4] = String.format(paymentPeriodStrings[4], setting != null && setting.getYearDiscount() > 0 ? getResources().getString(R.string.discount_title, setting.getYearDiscount()+"") : "");

        //Same for the two and three year labels
        String []  twoThreeYearString = getResources().getStringArray(R.array.fragment_payment_period_more_year);
        // Index 1 is two years and index 2 is three years; index 0 is not used here.
        twoThreeYearString[1] = String.format(twoThreeYearString[1], setting != null && setting.get2YearDiscount() > 0 ? getResources().getString(R.string.discount_title, setting.get2YearDiscount()+"") : "");
        twoThreeYearString[2] = String.format(twoThreeYearString[2], setting != null && setting.get3YearDiscount() > 0 ? getResources().getString(R.string.discount_title, setting.get3YearDiscount()+"") : "");

        // Each fixed-period case sets the label and month count, sends the preset sum, copies it
        // into the edit field and shows the simple container. These cases read setting without a
        // null check.
        switch (this.choicedPaymentFeeType){
            case MONTH:{
                tvSimpleSummSubTitle.setText(paymentPeriodStrings[0]);
                this.mounthCount = 1;
                listener.onChangeSum(setting.getMonthPaySumm(), mounthCount);
                // Writing the preset into the field also fires the text watcher, which validates
                // it again.
                etCustomSumm.setText(setting.getMonthPaySumm() +"");
                showChoiceFeePaymentType();
                break;
            }
            case TWO_MONTH:{
                tvSimpleSummSubTitle.setText(paymentPeriodStrings[1]);
                this.mounthCount = 2;
                listener.onChangeSum(setting.get2MonthPaySumm(), mounthCount);
                etCustomSumm.setText(setting.get2MonthPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }
            case THREE_MONTH:{
                tvSimpleSummSubTitle.setText(paymentPeriodStrings[2]);
                this.mounthCount = 3;
                listener.onChangeSum(setting.get3MonthPaySumm(), mounthCount);
                etCustomSumm.setText(setting.get3MonthPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }
            case SIX_MONTH:{
                tvSimpleSummSubTitle.setText(paymentPeriodStrings[3]);
                this.mounthCount = 6;
                listener.onChangeSum(setting.get6MonthPaySumm(), mounthCount);
                etCustomSumm.setText(setting.get6MonthPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }
            case YEAR:{
                tvSimpleSummSubTitle.setText(paymentPeriodStrings[4]);
                this.mounthCount = 12;
                listener.onChangeSum(setting.getYearPaySumm(), mounthCount);
                etCustomSumm.setText(setting.getYearPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }case TWO_YEAR:{
                tvSimpleSummSubTitle.setText(twoThreeYearString[1]);
                this.mounthCount = 24;
                listener.onChangeSum(setting.get2YearPaySumm(), mounthCount);
                etCustomSumm.setText(setting.get2YearPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }case THREE_YEAR:{
                tvSimpleSummSubTitle.setText(twoThreeYearString[2]);
                this.mounthCount = 36;
                listener.onChangeSum(setting.get3YearPaySumm(), mounthCount);
                etCustomSumm.setText(setting.get3YearPaySumm()+"");
                showChoiceFeePaymentType();
                break;
            }case CUSTOM_SUMM:{
                // Keeps the existing entry, such as the sum passed to prepare, unless it is empty
                // or below minSumm. Then it shows the editable container and reports the sum with
                // a null month count.
                if (TextUtils.isEmpty(etCustomSumm.getText())) {
                    etCustomSumm.setText(minSumm + "");
                } else if(Integer.parseInt(etCustomSumm.getText().toString()) < minSumm){
                    etCustomSumm.setText(minSumm + "");
                }
                showCustomFeeContainer();
                this.mounthCount = null;
                listener.onChangeSum(Integer.parseInt(etCustomSumm.getText().toString()), mounthCount);
                break;
            }
            case CUSTOM_SUMM_WITH_TITLE:{
                // Uses the same clamping but shows the simple container with the custom title
                // instead of the editable container.
                tvSimpleSummSubTitle.setText(customTitle);
                if(TextUtils.isEmpty(etCustomSumm.getText())){
                    etCustomSumm.setText(minSumm + "");
                } else if(Integer.parseInt(etCustomSumm.getText().toString()) < minSumm){
                    etCustomSumm.setText(minSumm + "");
                }
                this.mounthCount = null;
                showChoiceFeePaymentType();
                listener.onChangeSum(Integer.parseInt(etCustomSumm.getText().toString()), mounthCount);
                break;
            }
        }
        // Every branch ends by reporting the sum as valid.
        listener.onSumValid(true);
    }

    private Inputlayout getInputLayout(EditText editText){
        // The edit field's direct parent must be an Inputlayout, or this cast throws.
        return (Inputlayout) editText.getParent();
    }

    //--------------- PUBLIC API

    public void prepare(int summ, String customTitle, PaymentFeeViewListener listener){
        // In sum-and-title mode there is no setting, so the change-type row is hidden and the
        // dialog cannot open. The given sum is written first so the custom branch keeps it, e.g.
        // 30 with minSumm 50 becomes 50. A null or empty title selects CUSTOM_SUMM.
        this.setting = null;
        this.listener = listener;
        this.customTitle = customTitle;
        setListeners();
        containerChangePaymentType.setVisibility(GONE);
        etCustomSumm.setText(summ +"");
        if(TextUtils.isEmpty(this.customTitle)){
            changePaymentFeeType(PaymentFeeType.CUSTOM_SUMM);
        } else {
            changePaymentFeeType(PaymentFeeType.CUSTOM_SUMM_WITH_TITLE);
        }
    }

    public void prepare(IPaymentFeeSetting setting,  PaymentFeeViewListener listener){
        this.setting = setting;
        this.listener = listener;
        setListeners();
        // PARKING accounts start on a custom sum; every other account type starts on the yearly
        // period.
        if(this.setting.getAccountType().equals(AccountType.PARKING)){
            changePaymentFeeType(PaymentFeeType.CUSTOM_SUMM);
        } else {
            changePaymentFeeType(PaymentFeeType.YEAR);
        }
    }

    private void showChoiceDialog(boolean forceMoreOneYear){
        // Returns without a dialog when there is no setting or the account is PARKING.
        if(setting == null) return;
        if(setting.getAccountType().equals(AccountType.PARKING)) return;
        DialogChoicePaymentFee dialogChoicePaymentFee = new DialogChoicePaymentFee();
        // Periods over a year are offered when the listener forces them or the setting allows
        // them. The dialog reads the current type and passes each choice back into
        // changePaymentFeeType.
        dialogChoicePaymentFee.prepare((forceMoreOneYear || setting.canPayMoreOneYear()), setting.get3MonthDiscount(), setting.get6MonthDiscount(), setting.getYearDiscount(), setting.get2YearDiscount(), setting.get3YearDiscount(), new DialogChoicePaymentFee.IDialog() {
            @Override
            public PaymentFeeType getCurrentPosition() {
                return choicedPaymentFeeType;
            }

            @Override
            public void onChoicePaymentType(PaymentFeeType paymentFeeType) {
                changePaymentFeeType(paymentFeeType);
            }
        });
        // The context must be a FragmentActivity for this cast.
        dialogChoicePaymentFee.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoicePaymentFee");
    }


    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard rather than only showing it, forcing it open when it is hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The context must be an Activity; it hides the keyboard using the window of its content
        // view.
        inputMethodManager.hideSoftInputFromWindow(((Activity) getContext()).findViewById(android.R.id.content).getWindowToken(), 0);
    }

    // -------------------- CLASSES AND INTERFACES
    public interface PaymentFeeViewListener{
        /**
         * monthCount is null for either custom-sum type.
         */
        void onChangeSum(int summ, Integer monthCount);
        void onSumValid(boolean validate);
        boolean forceUseMoreOneYearPaymentType();
    }

    public enum  PaymentFeeType{
        MONTH,TWO_MONTH,THREE_MONTH,SIX_MONTH,YEAR, TWO_YEAR, THREE_YEAR, CUSTOM_SUMM, CUSTOM_SUMM_WITH_TITLE;
    }
}
