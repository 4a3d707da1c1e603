/*
 * Form for entering a new organization payer, validated field by field before a creation request
 * is sent. A resident flag, changed through a dialog, picks the INN validator and its length limit
 * and, together with the INN length, decides whether the KPP field is shown. A hidden KPP field is
 * skipped by validation and sent as null. Showing or hiding the view moves focus and the soft
 * keyboard, detected by comparing the visibility against the last value kept in the view's tag.
 * Server format errors for INN or KPP are written back onto those fields.
 */
package com.renrevio.resources.views.payers_views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoiceOrganizationCountryType;
import com.renrevio.resources.utils.validators.ValidatorFax;
import com.renrevio.resources.utils.validators.ValidatorInnNotResident;
import com.renrevio.resources.utils.validators.ValidatorInnResident;
import com.renrevio.resources.utils.validators.ValidatorKpp;
import com.renrevio.resources.utils.validators.ValidatorName;
import com.renrevio.resources.utils.validators.ValidatorPhone;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;

public class CreatePayerView extends LinearLayout {
    private EditText etCountry;
    private EditText etName;
    private EditText etOfficialAddress;
    private EditText etPostAddress;
    private EditText etInn;
    private EditText etKpp;
    private View containerKpp;
    private EditText etTelephone;
    private EditText etFax;
    private View spinerCountryContainer;

    /**
     * Starts as resident, which matches the resident INN validator set in iniValidators and the
     * first country title.
     */
    private boolean isResident = true;

    private ChoicePayerViewListener listener;

    public CreatePayerView(Context context) {
        super(context);
        ini();
    }

    public CreatePayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public CreatePayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_create_organization_payer, this, true);
        iniUI();
        // In the layout editor only the inflated layout is shown, without validators, listeners or
        // country text.
        if (isInEditMode())
            return;

        setCountryTitle(isResident);
        iniValidators();
        setListeners();
    }

    private void iniUI() {
        etCountry = (EditText) findViewById(R.id.et_country);
        etName = (EditText) findViewById(R.id.et_org_name);
        etOfficialAddress = (EditText) findViewById(R.id.et_legal_address);
        etPostAddress = (EditText) findViewById(R.id.et_post_address);
        etInn = (EditText) findViewById(R.id.et_inn);
        etKpp = (EditText) findViewById(R.id.et_kpp);
        etTelephone = (EditText) findViewById(R.id.et_phone);
        etFax = (EditText) findViewById(R.id.et_fax);
        spinerCountryContainer = findViewById(R.id.container_country_type);
        containerKpp = findViewById(R.id.container_kpp);
    }

    private void setListeners() {
        inaOnChangeVisibilityListener();
        spinerCountryContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceCountyDialog();
            }
        });
        etInn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // KPP is hidden once the INN reaches 12 characters, and otherwise follows
                // residency: a resident with a 10-character INN sees KPP; a resident with 12
                // characters or a non-resident with any INN does not.
                if (s.length() >= 12) {
                    setKppBlocked(true);
                } else {
                    setKppBlocked(!isResident);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void inaOnChangeVisibilityListener() {
        // The tag holds the last seen visibility as a boxed Integer, so the layout callback can
        // tell a real change from the many layouts that change nothing.
        setTag(getVisibility());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = getVisibility();
                // Runs on every global layout pass; onChangeVisibility fires only when the
                // visibility differs from the stored one, and the tag is updated first so the next
                // pass does not fire again.
                if ((int) getTag() != currentVisibility) {
                    setTag(getVisibility());
                    onChangeVisibility(getVisibility()==VISIBLE);
                }
            }
        });
    }

    private void onChangeVisibility(boolean isVisible) {
        if(isVisible){
            // Becoming visible moves focus to the name field and raises the keyboard; being hidden
            // lowers it.
            etName.requestFocus();
            showInputMethod();
        }else{
            hideKeyboard();
        }
    }

    private void iniValidators() {
        getInputLayout(etName).addFinishingValidator(new ValidatorName());
        getInputLayout(etOfficialAddress).addFinishingValidator(new ValidatorPostAddress());
        getInputLayout(etPostAddress).addFinishingValidator(new ValidatorPostAddress());
        // INN uses set rather than add, so the resident or non-resident validator can later
        // replace this one instead of stacking.
        getInputLayout(etInn).setFinishingValidator(new ValidatorInnResident());
        getInputLayout(etKpp).addFinishingValidator(new ValidatorKpp());
        getInputLayout(etTelephone).addFinishingValidator(new ValidatorPhone());
        getInputLayout(etFax).addFinishingValidator(new ValidatorFax());
    }

    private boolean isInputtedDataValid() {
        // The non-short-circuit & makes every field run its validators even after an earlier one
        // fails. The KPP term uses ||, so a hidden KPP field counts as valid without being
        // checked.
        return
                getInputLayout(etName).verifyFieldWithAllFinishingValidators() &
                        getInputLayout(etOfficialAddress).verifyFieldWithAllFinishingValidators() &
                        getInputLayout(etPostAddress).verifyFieldWithAllFinishingValidators() &
                        getInputLayout(etInn).verifyFieldWithAllFinishingValidators() &
                        (containerKpp.getVisibility() != VISIBLE || getInputLayout(etKpp).verifyFieldWithAllFinishingValidators()) &
                        getInputLayout(etTelephone).verifyFieldWithAllFinishingValidators() &
                        getInputLayout(etFax).verifyFieldWithAllFinishingValidators();

    }

    private void setKppBlocked(boolean kppBlocked) {
        this.containerKpp.setVisibility(kppBlocked ? GONE : VISIBLE);
    }

    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with HIDE_IMPLICIT_ONLY toggles the soft input window on.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity to get a window token from its content view, so this
        // view must sit in an activity.
        imm.hideSoftInputFromWindow(((Activity)getContext()).findViewById(android.R.id.content).getWindowToken(), 0);

    }

    public void setListener(ChoicePayerViewListener listener){
        this.listener = listener;
    }

    public void createPayer() {
        // When any field fails, no request is built and the listener is not called. The listener
        // must already be set through setListener, which ChoicePayerView.prepare does.
        if (isInputtedDataValid()) {
            // KPP is sent as null whenever its container is hidden, whatever text the field still
            // holds.
            PostOrganizationPayer postOrganizationPayer = new PostOrganizationPayer(
                    etName.getText().toString(),
                    etFax.getText().toString(),
                    etInn.getText().toString(),
                    containerKpp.getVisibility() == VISIBLE ? etKpp.getText().toString() : null,
                    etOfficialAddress.getText().toString(),
                    etPostAddress.getText().toString(),
                    etTelephone.getText().toString(),
                    isResident
            );
            listener.onNeedCreateOrganizationPayer(postOrganizationPayer);
        }
    }

    public void onError(TimeWebError error) {
        // Only WrongFormatServerError is handled, and only its INN and KPP input types mark a
        // field; every other error or input type is ignored here.
        if (error instanceof WrongFormatServerError) {
            WrongFormatServerError se = (WrongFormatServerError) error;
            switch (se.getInputType()) {
                case INN:
                    getInputLayout(etInn).setError(R.string.hint_org_not_inn_now_used_or_wrong_error);
                    break;
                case KPP:
                    getInputLayout(etKpp).setError(R.string.hint_org_kpp_now_used_or_wrong_error);
                    break;
            }
        }
    }

    private Inputlayout getInputLayout(EditText editText) {
        // Each EditText's direct parent in the layout must be an Inputlayout; any other parent
        // makes this cast fail.
        return (Inputlayout) editText.getParent();
    }

    private void setCountryTitle(boolean isResident) {
        String[] array = getResources().getStringArray(R.array.fragment_domain_person_organization_citizen_array);
        // Index 0 of the string array is the resident title and index 1 the non-resident title.
        etCountry.setText(isResident ?
                array[0] : array[1]);
    }

    private void showChoiceCountyDialog() {
        DialogChoiceOrganizationCountryType dialog = new DialogChoiceOrganizationCountryType();
        // The dialog reads the current residency from getCurrentType and reports the user's pick
        // through onChoiceCountryType.
        dialog.setListener(new DialogChoiceOrganizationCountryType.IDialog() {
            @Override
            public boolean getCurrentType() {
                return isResident;
            }

            @Override
            public void onChoiceCountryType(boolean isResident) {
                CreatePayerView.this.isResident = isResident;
                setCountryTitle(isResident);
                if (isResident) {
                    // Residents get the resident INN validator and a 12-character input limit;
                    // non-residents get the non-resident validator and a 30-character limit.
                    // setFilters replaces the field's whole filter array.
                    getInputLayout(etInn).setFinishingValidator(new ValidatorInnResident());
                    etInn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                } else {
                    getInputLayout(etInn).setFinishingValidator(new ValidatorInnNotResident());
                    etInn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

                }

                // KPP visibility is reset from residency alone, so after switching to resident it
                // is shown even if the INN already holds 12 characters, until the INN text changes
                // again.
                setKppBlocked(!isResident);
            }
        });
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoiceOrganizationCountryType");
    }
}
