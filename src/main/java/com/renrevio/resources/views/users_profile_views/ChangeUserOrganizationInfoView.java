/*
 * Edits a company's requisites through twelve text fields, each wrapped in an Inputlayout that
 * holds its validators. Construction inflates the layout and looks up the fields; outside the
 * layout editor it also attaches validators and listeners. prepare(IProfileInfo) fills the fields
 * and keeps the profile object, which later builds the update request from the edited text. On
 * Save, every field is verified and the request is handed to the adapter of the enclosing
 * ViewPager, if that adapter implements ChangeUserInfoViewListener. Server format errors come back
 * through onError and are shown on the matching field.
 */
package com.renrevio.resources.views.users_profile_views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.validators.ValidatorBankBik;
import com.renrevio.resources.utils.validators.ValidatorBankName;
import com.renrevio.resources.utils.validators.ValidatorCheckingReceipt;
import com.renrevio.resources.utils.validators.ValidatorCorrespondentReceipt;
import com.renrevio.resources.utils.validators.ValidatorEmail;
import com.renrevio.resources.utils.validators.ValidatorFIO;
import com.renrevio.resources.utils.validators.ValidatorInnResident;
import com.renrevio.resources.utils.validators.ValidatorKpp;
import com.renrevio.resources.utils.validators.ValidatorMultipleEmail;
import com.renrevio.resources.utils.validators.ValidatorName;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;

public class ChangeUserOrganizationInfoView extends LinearLayout{

    /**
     * Profile passed to prepare. Save calls getUpdateReqObj on it, so prepare must have run before
     * Save is tapped.
     */
    private IProfileInfo info;
    /**
     * Wrapper around the KPP input. Its visibility both shows the field and decides whether KPP is
     * validated on save.
     */
    private View containerKpp;


    private EditText etOrgName;
    private EditText etInn;
    private EditText etKpp;
    private EditText etBankName;
    private EditText etCheckingReceipt;
    private EditText etCorrespondentReceipt;
    private EditText etBik;
    private EditText etLegalAddress;
    private EditText etPostAddress;
    private EditText etAccountingEmail;
    private EditText etContactPerson;
    private EditText etEmail;

    private View btnSave;


    public ChangeUserOrganizationInfoView(Context context) {
        super(context);
        ini();
    }

    public ChangeUserOrganizationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ChangeUserOrganizationInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Shared by all three constructors. Views are looked up even in the layout editor so the
     * preview renders, but validators and listeners are attached only at run time.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_change_user_organization, this, true);
        iniUI();
        if(isInEditMode())
            return;
        iniValidators();
        setListeners();
    }

    private void iniUI() {
        etOrgName=findViewById(R.id.et_org_name);
        etInn=findViewById(R.id.et_inn);
        etKpp=findViewById(R.id.et_kpp);
        etBankName=findViewById(R.id.et_bank_name);
        etCheckingReceipt=findViewById(R.id.et_checking_receipt);
        etCorrespondentReceipt=findViewById(R.id.et_correspondent_receipt);
        etBik=findViewById(R.id.et_bik);
        etLegalAddress=findViewById(R.id.et_legal_address);
        etPostAddress=findViewById(R.id.et_post_address);
        etAccountingEmail=findViewById(R.id.et_accounting_email);
        etContactPerson=findViewById(R.id.et_contact_person);
        etEmail=findViewById(R.id.et_email);

        containerKpp=findViewById(R.id.container_kpp);

        btnSave=findViewById(R.id.btn_save);
    }

    private void setListeners() {
        // onTextChanged also fires for setText, so loading a profile through prepare applies the
        // same rule. For example, a 10-character INN leaves KPP visible, while a 12-character one
        // hides it.
        etInn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,int i2) {
                // hide the KPP field once the INN reaches 12 characters
                setKppBlocked(charSequence.length()>=12);
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });

        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops here if any field failed; the Inputlayouts have already shown their
                // errors.
                if(!isInputtedDataValid())
                    return;

                // The request is delivered only when the direct parent is a ViewPager whose
                // adapter implements ChangeUserInfoViewListener; in any other parent a valid Save
                // does nothing. The text of all twelve fields is read at click time, including KPP
                // even while its container is hidden.
                if(getParent() instanceof View && getParent() instanceof ViewPager)
                    if(((ViewPager)getParent()).getAdapter() instanceof ChangeUserInfoViewListener)
                        ((ChangeUserInfoViewListener) ((ViewPager) getParent()).getAdapter()).onUpdateUserInfo(
                                info.getUpdateReqObj(etOrgName.getText().toString(),etInn.getText().toString(),
                                        etKpp.getText().toString(),etBankName.getText().toString(),etCheckingReceipt.getText().toString(),
                                        etCorrespondentReceipt.getText().toString(),etBik.getText().toString(),
                                        etLegalAddress.getText().toString(),etPostAddress.getText().toString(),
                                        etAccountingEmail.getText().toString(),etContactPerson.getText().toString()
                                        , etEmail.getText().toString())
                        );
            }
        });
    }

    /**
     * Hiding uses GONE, so the KPP row takes no space in the layout.
     */
    private void setKppBlocked(boolean blocked) {
        containerKpp.setVisibility(blocked?GONE:VISIBLE);
    }


    /**
     * Each validator is registered on the Inputlayout that wraps the field, not on the EditText
     * itself, and is run later by isInputtedDataValid.
     */
    private void iniValidators() {
        getInputLayout(etOrgName).addFinishingValidator(new ValidatorName());
        getInputLayout(etInn).setFinishingValidator(new ValidatorInnResident());
        getInputLayout(etKpp).addFinishingValidator(new ValidatorKpp());
        getInputLayout(etBankName).addFinishingValidator(new ValidatorBankName());
        getInputLayout(etCheckingReceipt).addFinishingValidator(new ValidatorCheckingReceipt());
        getInputLayout(etCorrespondentReceipt).addFinishingValidator(new ValidatorCorrespondentReceipt());
        getInputLayout(etBik).addFinishingValidator(new ValidatorBankBik());
        getInputLayout(etLegalAddress).addFinishingValidator(new ValidatorPostAddress(true));
        getInputLayout(etPostAddress).addFinishingValidator(new ValidatorPostAddress(true));
        getInputLayout(etAccountingEmail).addFinishingValidator(new ValidatorEmail(true));
        getInputLayout(etContactPerson).addFinishingValidator(new ValidatorFIO(true));
        getInputLayout(etEmail).addFinishingValidator(new ValidatorMultipleEmail(3));
    }


    /**
     * The non-short-circuit & means every field is verified and shows its own error, even after an
     * earlier one fails. The KPP term uses ||, so KPP is checked only while its container is
     * VISIBLE; when KPP is hidden the term is simply true. For example, an empty organization name
     * plus a bad BIK returns false with both errors shown at once.
     */
    private boolean isInputtedDataValid() {
        return getInputLayout(etOrgName).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etLegalAddress).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etInn).verifyFieldWithAllFinishingValidators()
                &((containerKpp.getVisibility()!=VISIBLE) || getInputLayout(etKpp).verifyFieldWithAllFinishingValidators())
                &getInputLayout(etBankName).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etCheckingReceipt).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etCorrespondentReceipt).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etBik).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etPostAddress).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etAccountingEmail).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etContactPerson).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etEmail).verifyFieldWithAllFinishingValidators();
    }

    /**
     * Each EditText's direct parent in the layout must be an Inputlayout; any other parent makes
     * this cast throw ClassCastException.
     */
    private Inputlayout getInputLayout(EditText view){
        return ((Inputlayout)view.getParent());
    }

    /**
     * Keeps the profile for Save and copies its company fields into the form. Setting the INN text
     * here also drives the KPP visibility through the watcher.
     */
    public void prepare(IProfileInfo info){
        this.info=info;
        prepare(info.getCompany(),info.getInn(),info.getKpp(),info.getBankName(),info.getCheckingReceipt(),
                info.getCorrespondentReceipt(),info.getBik(),info.getLegalAddress(),info.getPostAddress(),
                info.getBillingEmail(),info.getContactPerson(),info.getContactEmail());
    }

    /**
     * Only fills in the text; validators do not run until Save.
     */
    private void prepare(String org, String inn, String kpp, String bankName, String postReceipt, String corrReceipt,
                         String bik, String legalAddr, String postAddr, String accountEmail, String contactPerson, String contactEmail){
        etOrgName.setText(org);
        etInn.setText(inn);
        etKpp.setText(kpp);
        etBankName.setText(bankName);
        etCheckingReceipt.setText(postReceipt);
        etCorrespondentReceipt.setText(corrReceipt);
        etBik.setText(bik);
        etLegalAddress.setText(legalAddr);
        etPostAddress.setText(postAddr);
        etAccountingEmail.setText(accountEmail);
        etContactPerson.setText(contactPerson);
        etEmail.setText(contactEmail);
    }

    /**
     * Only WrongFormatServerError is handled, and only its INN, KPP and EMAIL input types, each
     * shown as an error on the matching Inputlayout. Any other error or input type leaves the form
     * unchanged. EMAIL maps to the contact email field, not the accounting one.
     */
    public void onError(TimeWebError error) {
        if(error instanceof WrongFormatServerError)
            switch (((WrongFormatServerError) error).getInputType()){
            case INN:
                getInputLayout(etInn).setError( R.string.hint_org_not_inn_now_used_or_wrong_error);
                break;
            case KPP:
                getInputLayout(etKpp).setError(R.string.hint_org_kpp_now_used_or_wrong_error);
                break;
            case EMAIL:
                getInputLayout(etEmail).setError(R.string.hint_email_error);
                break;
        }
    }
}
