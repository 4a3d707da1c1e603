/*
 * Collects an organization's details in a form of text fields inside input-layout wrappers, checks
 * them and hands a PostCreateOrganizationPerson to a listener. Construction inflates the layout,
 * looks up the fields and, outside the layout editor, adds a finishing validator to each wrapper
 * and wires the click and keyboard handlers. The isResident flag is shared between the title
 * field, the country dialog and the request, and switching it swaps the INN validator and length
 * limit. createPerson runs either from the email field's Done key or from the owning view, and
 * sends nothing unless every field passes.
 */
package com.renrevio.resources.views.persons_views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravivel.timewebsdk.beans.enums.InputType;
import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoiceOrganizationCountryType;
import com.renrevio.resources.utils.validators.ValidatorEmail;
import com.renrevio.resources.utils.validators.ValidatorFax;
import com.renrevio.resources.utils.validators.ValidatorInnNotResident;
import com.renrevio.resources.utils.validators.ValidatorInnResident;
import com.renrevio.resources.utils.validators.ValidatorName;
import com.renrevio.resources.utils.validators.ValidatorPhone;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;
import com.renrevio.resources.utils.validators.ValidatorPostIndex;

public class CreateOrganizationPersonView extends LinearLayout{
    private EditText etOrgName;
    private EditText etCountyType;
    private EditText etContactPerson;
    private EditText etInn;
    private View containerCountryType;
    private EditText etLegalAddress;
    private EditText etPostAddress;
    private EditText etIndex;
    private EditText etPhone;
    private EditText etFax;
    private EditText etEmail;

    /**
     * Starts as resident, so the resident INN validator added in iniValidators and the title set
     * in ini agree with it until the dialog changes it.
     */
    private boolean isResident = true; //default
    /**
     * Has to be set through setListener before createPerson finds valid input, because it is
     * called without a null check.
     */
    private ChoiceAdminViewListener listener;


    public CreateOrganizationPersonView(Context context) {
        super(context);
        ini();
    }

    public CreateOrganizationPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public CreateOrganizationPersonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ini();
    }

    /**
     * The title is filled before the edit-mode return so the layout preview shows the country
     * text. Validators and listeners are attached only at run time.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_create_organization_person, this, true);

        iniUI();
        setCountryTitle(isResident);

        if (isInEditMode()) {
            return;
        }

        iniValidators();
        setListeners();
    }

    private void iniUI() {
        containerCountryType = this.findViewById(R.id.container_country_type);
        etOrgName = this.findViewById(R.id.et_org_name);
        etCountyType = this.findViewById(R.id.et_country);
        etContactPerson = this.findViewById(R.id.et_contact_person);
        etInn = this.findViewById(R.id.et_inn);
        etLegalAddress = this.findViewById(R.id.et_legal_address);
        etPostAddress = this.findViewById(R.id.et_post_address);
        etIndex = this.findViewById(R.id.et_index);
        etPhone = this.findViewById(R.id.et_phone);
        etFax = this.findViewById(R.id.et_fax);
        etEmail = this.findViewById(R.id.et_email);
    }

    private void setListeners(){
        inaOnChangeVisibilityListener();

        containerCountryType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceCountryDialog();
            }
        });

        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createPerson();
                }
                return false;
            }
        });
    }

    /**
     * The view's own tag holds the last seen visibility as a boxed int. Each global layout pass
     * compares it with the current value, so a change from any source, such as the parent's
     * setVisibility, is caught once and the tag is updated before onChangeVisibility runs.
     */
    private void inaOnChangeVisibilityListener(){
        //change visibility
        setTag(getVisibility());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                final int actualVisibility = getVisibility();
                if (((int) getTag()) != actualVisibility) {
                    setTag(getVisibility());
                    onChangeVisibility(getVisibility() == View.VISIBLE);
                }
            }
        });
    }

    /**
     * Showing the form moves focus to the organization name; hiding it does nothing.
     */
    private void onChangeVisibility(boolean isShowing){
        if (isShowing){
            etOrgName.requestFocus();
        }
    }

    /**
     * Each field's EditText must sit directly inside an Inputlayout, since getInputLayout casts
     * its parent. The country field gets no validator here.
     */
    private void iniValidators(){
        Inputlayout inputLayout = null;
        inputLayout = getInputLayout(etOrgName);
        inputLayout.addFinishingValidator(new ValidatorName());

        inputLayout = getInputLayout(etContactPerson);
        inputLayout.addFinishingValidator(new ValidatorName());

        inputLayout = getInputLayout(etInn);
        inputLayout.addFinishingValidator(new ValidatorInnResident());

        inputLayout = getInputLayout(etLegalAddress);
        inputLayout.addFinishingValidator(new ValidatorPostAddress());

        inputLayout = getInputLayout(etPostAddress);
        inputLayout.addFinishingValidator(new ValidatorPostAddress());

        inputLayout = getInputLayout(etIndex);
        inputLayout.addFinishingValidator(new ValidatorPostIndex());

        inputLayout = getInputLayout(etPhone);
        inputLayout.addFinishingValidator(new ValidatorPhone());

        inputLayout = getInputLayout(etFax);
        inputLayout.addFinishingValidator(new ValidatorFax());

        inputLayout = getInputLayout(etEmail);
        inputLayout.addFinishingValidator(new ValidatorEmail());
    }

    private Inputlayout getInputLayout(EditText editText){
        return (Inputlayout)editText.getParent();
    }

    /**
     * Uses &= instead of && so every field is verified even after one fails. A failure in the name
     * field therefore still lets the email field run its validators.
     */
    private boolean isInputtedDataValid(){
        boolean rez = true;

        rez &= getInputLayout(etOrgName).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etCountyType).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etContactPerson).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etInn).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etLegalAddress).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etPostAddress).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etIndex).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etPhone).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etFax).verifyFieldWithAllFinishingValidators();
        rez &= getInputLayout(etEmail).verifyFieldWithAllFinishingValidators();

        return rez;
    }

    /**
     * The dialog reads the current flag through getCurrentType and reports the choice back. The
     * view must be hosted in a FragmentActivity for the cast on show to work.
     */
    private void showChoiceCountryDialog(){
        DialogChoiceOrganizationCountryType dialog = new DialogChoiceOrganizationCountryType();
        dialog.setListener(new DialogChoiceOrganizationCountryType.IDialog() {
            @Override
            public boolean getCurrentType() {
                return isResident;
            }

            @Override
            public void onChoiceCountryType(boolean isResident) {
                CreateOrganizationPersonView.this.isResident = isResident;
                setCountryTitle(isResident);

                // setFilters replaces the whole filter array, so only the new length limit
                // applies. A resident INN is capped at 12 characters and a non-resident one at 30,
                // each with its matching validator.
                if (isResident){
                    getInputLayout(etInn).setFinishingValidator(new ValidatorInnResident());
                    etInn.setFilters(new InputFilter[] {new InputFilter.LengthFilter(12)});
                } else {
                    getInputLayout(etInn).setFinishingValidator(new ValidatorInnNotResident());
                    etInn.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
                }
            }
        });
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoiceOrganizationCountryType");
    }

    /**
     * Element 0 of the string array is the resident title and element 1 the non-resident title.
     */
    private void setCountryTitle(boolean isResident){
        etCountyType.setText(isResident ? getResources().getStringArray(R.array.fragment_domain_person_organization_citizen_array)[0]
                : getResources().getStringArray(R.array.fragment_domain_person_organization_citizen_array)[1]);
    }

    /**
     * Only a wrong-format server error whose input type is INN shows a message, and it goes on the
     * INN field. Every other error type or input type is ignored.
     */
    public void onError(TimeWebError error) {
        if (!(error instanceof WrongFormatServerError)) return;
        WrongFormatServerError wrongFormatServerError = (WrongFormatServerError) error;

        InputType inputType = wrongFormatServerError.getInputType();
        switch (inputType) {
            case INN:
                getInputLayout(etInn).setError(getContext().getString(R.string.hint_org_not_inn_now_used_or_wrong_error));
                break;
        }
    }

    /**
     * The contact person field is validated but not passed to the request. The index text is
     * converted with Integer.parseInt, and isResident comes from the last dialog choice.
     */
    public void createPerson(){
        if (isInputtedDataValid()){
            PostCreateOrganizationPerson post = new PostCreateOrganizationPerson(etOrgName.getText().toString(),
                    etEmail.getText().toString(), etInn.getText().toString(), etLegalAddress.getText().toString(),
                    etPostAddress.getText().toString(), Integer.parseInt(etIndex.getText().toString()),
                    etPhone.getText().toString(), etFax.getText().toString(), isResident);
            listener.onNeedCreateOrganizationPerson(post);
        }
    }

    public void setListener(ChoiceAdminViewListener listener) {
        this.listener = listener;
    }
}
