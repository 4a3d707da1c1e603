/*
 * Form for a new individual person that is either a resident, with passport fields, or a
 * non-resident, with a single ID-document field. The isResident flag, changed through a
 * country-type dialog, decides which block is shown, which fields are validated and which
 * PostCreateIndividualPerson constructor is used. Birthday and passport date are chosen with a
 * calendar picker and kept as Date fields next to their text. createPerson() runs when the email
 * keyboard's Done action fires or when called from outside, and passes the request to the listener
 * set through setListener().
 */
package com.renrevio.resources.views.persons_views;

import android.content.Context;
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

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.dialogs.DialogChoiceIndividualCountryType;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.utils.validators.ValidatorDate;
import com.renrevio.resources.utils.validators.ValidatorDocument;
import com.renrevio.resources.utils.validators.ValidatorEmail;
import com.renrevio.resources.utils.validators.ValidatorFirstName;
import com.renrevio.resources.utils.validators.ValidatorLastName;
import com.renrevio.resources.utils.validators.ValidatorMiddleName;
import com.renrevio.resources.utils.validators.ValidatorPassportNum;
import com.renrevio.resources.utils.validators.ValidatorPassportOrg;
import com.renrevio.resources.utils.validators.ValidatorPassportSeries;
import com.renrevio.resources.utils.validators.ValidatorPhone;
import com.renrevio.resources.utils.validators.ValidatorPostAddress;
import com.renrevio.resources.utils.validators.ValidatorPostIndex;

import java.util.Calendar;
import java.util.Date;

public class CreateIndividualPersonView extends LinearLayout {

    /**
     * Starts as resident, so the passport block is shown and the ID-document field hidden until
     * the dialog changes it.
     */
    private boolean isResident = true;

    private EditText etLastName;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etBirthday;
    private EditText etCountry;
    private EditText etPassportSeries;
    private EditText etPassportNum;
    private EditText etPassportOrganization;
    private EditText etPassportDate;
    private EditText etIdDocument;
    private EditText etPostIndex;
    private EditText etPostAddress;
    private EditText etPhone;
    private EditText etEmail;
    private View containerSpinnerBirthday;
    private View containerSpinnerPersonCounty;
    private View containerSpinnerPassportDate;

    /**
     * Filled only by the date pickers; the text fields show a formatted copy, and createPerson
     * sends these Date values, not the text.
     */
    private Date birthday;
    private Date passportDate;

    /**
     * Must be set through setListener() before createPerson() passes validation, since it is
     * dereferenced there without a null check.
     */
    private ChoiceAdminViewListener listener;

    public CreateIndividualPersonView(Context context) {
        super(context);
        ini();
    }

    public CreateIndividualPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public CreateIndividualPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_create_individual_person, this, true);
        iniUI();
        // Runs before the edit-mode check, so the layout preview also shows the resident layout
        // and country text.
        setCountryTitle(isResident);
        if (isInEditMode()) {
            return;
        }
        // Listeners and validators are skipped in the layout editor; getInputLayout and the
        // dialogs need the real runtime setup.
        setListeners();
        iniValidators();
    }

    private void iniUI() {
        etLastName = findViewById(R.id.et_last_name);
        etFirstName = findViewById(R.id.et_first_name);
        etMiddleName = findViewById(R.id.et_middle_name);
        etBirthday = findViewById(R.id.et_birthday);
        etCountry = findViewById(R.id.et_country);
        etPassportSeries = findViewById(R.id.et_pass_series);
        etPassportNum = findViewById(R.id.et_pass_num);
        etPassportOrganization = findViewById(R.id.et_pass_org);
        etPassportDate = findViewById(R.id.et_pass_date);
        etIdDocument = findViewById(R.id.et_iddocument);
        etPostIndex = findViewById(R.id.et_index);
        etPostAddress = findViewById(R.id.et_post_address);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        containerSpinnerBirthday = findViewById(R.id.container_birthday);
        containerSpinnerPersonCounty = findViewById(R.id.container_country_type);
        containerSpinnerPassportDate = findViewById(R.id.container_passport_date);
    }

    private void setListeners() {
        inaOnChangeVisibilityListener();
        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits; returning false lets the keyboard still do its
                // default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createPerson();
                }
                return false;
            }
        });
        containerSpinnerBirthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        // The picked parts are turned into a Date first, and the text is formatted
                        // from that Date, so text and field always match.
                        birthday = Converter.getDate(year, monthOfYear, dayOfMonth);
                        etBirthday.setText(Converter.getStringFormatDate(birthday, "dd MMMM yyyy"));
                    }
                });
            }
        });
        containerSpinnerPersonCounty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoiceCountyTypeDialog();
            }
        });
        containerSpinnerPassportDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        passportDate = Converter.getDate(year, monthOfYear, dayOfMonth);
                        etPassportDate.setText(Converter.getStringFormatDate(passportDate, "dd MMMM yyyy"));
                    }
                });
            }
        });
    }

    /**
     * The view's tag holds the last seen visibility as a boxed int, and each global layout pass
     * compares it with the current value. For example, going from GONE (8) to VISIBLE (0): 8 != 0,
     * so the tag becomes 0 and onChangeVisibility(true) runs once. Any other setTag call on this
     * view would break the int cast.
     */
    private void inaOnChangeVisibilityListener() {
        setTag(getVisibility());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = getVisibility();
                if ((int) getTag() != currentVisibility) {
                    setTag(getVisibility());
                    onChangeVisibility(getVisibility() == View.VISIBLE);
                }
            }
        });
    }

    private void onChangeVisibility(boolean isVisible) {
        if (isVisible) {
            // Moves focus to the first field each time the form becomes visible; nothing happens
            // when it is hidden.
            etLastName.requestFocus();
        }
    }

    /**
     * Validators are added to every field, passport and ID document alike; isInputtedDataValid
     * picks which ones are checked for the current mode.
     */
    private void iniValidators() {
        getInputLayout(etLastName).addFinishingValidator(new ValidatorLastName());
        getInputLayout(etFirstName).addFinishingValidator(new ValidatorFirstName());
        getInputLayout(etMiddleName).addFinishingValidator(new ValidatorMiddleName());
        getInputLayout(etBirthday).addFinishingValidator(new ValidatorDate());
        getInputLayout(etPassportSeries).addFinishingValidator(new ValidatorPassportSeries());
        getInputLayout(etPassportNum).addFinishingValidator(new ValidatorPassportNum());
        getInputLayout(etPassportOrganization).addFinishingValidator(new ValidatorPassportOrg());
        getInputLayout(etPassportDate).addFinishingValidator(new ValidatorDate());
        getInputLayout(etIdDocument).addFinishingValidator(new ValidatorDocument());
        getInputLayout(etPostIndex).addFinishingValidator(new ValidatorPostIndex());
        getInputLayout(etPostAddress).addFinishingValidator(new ValidatorPostAddress());
        getInputLayout(etPhone).addFinishingValidator(new ValidatorPhone());
        getInputLayout(etEmail).addFinishingValidator(new ValidatorEmail());
    }

    /**
     * Each EditText must be a direct child of an Inputlayout in the layout file, or this cast
     * throws ClassCastException.
     */
    private Inputlayout getInputLayout(EditText editText) {
        return ((Inputlayout) editText.getParent());
    }

    private void showChoiceCountyTypeDialog() {
        DialogChoiceIndividualCountryType choiceIndividualCountryTypeDialog = new DialogChoiceIndividualCountryType();
        choiceIndividualCountryTypeDialog.setListener(new DialogChoiceIndividualCountryType.IDialog() {
            @Override
            public boolean getCurrentType() {
                return isResident;
            }

            @Override
            public void onChoiceCountryType(boolean isResident) {
                CreateIndividualPersonView.this.isResident = isResident;
                setCountryTitle(isResident);
            }
        });
        choiceIndividualCountryTypeDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DialogChoiceIndividualCountryType");
    }

    private void setCountryTitle(boolean isResident) {
        // Resident hides the ID-document field and shows the passport block; non-resident does the
        // reverse.
        getInputLayout(etIdDocument).setVisibility(isResident ? GONE : VISIBLE);
        findViewById(R.id.container_resident_passport).setVisibility(isResident ? VISIBLE : GONE);
        // The country text is entry 0 of the citizen array for residents and entry 1 otherwise, so
        // the array needs at least two entries.
        etCountry.setText(isResident ? getResources().getStringArray(R.array.fragment_domain_person_individual_citizen_array)[0]
                : getResources().getStringArray(R.array.fragment_domain_person_individual_citizen_array)[1]);
    }

    private void showCalendar(CalendarDatePickerDialogFragment.OnDateSetListener listener) {
        Calendar current = Calendar.getInstance();
        // The lower bound is open and the upper bound is today, so the picker offers no future
        // dates for either the birthday or the passport date.
        new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(listener)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setDateRange(null, new MonthAdapter.CalendarDay(current.getTime().getTime()))
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "DatePicker");
    }

    /**
     * The single & does not short-circuit, so every listed field is verified even after one fails.
     * Only fields of the current mode are checked: residents add the four passport fields,
     * non-residents add the ID document instead.
     */
    private boolean isInputtedDataValid() {
        boolean isDataValid;
        if (isResident) {
            isDataValid = getInputLayout(etLastName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etFirstName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etMiddleName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etBirthday).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPostIndex).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPostAddress).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPhone).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etEmail).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPassportSeries).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPassportNum).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPassportOrganization).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPassportDate).verifyFieldWithAllFinishingValidators();
        } else {
            isDataValid = getInputLayout(etLastName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etFirstName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etMiddleName).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etBirthday).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPostIndex).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPostAddress).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etPhone).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etEmail).verifyFieldWithAllFinishingValidators()
                    & getInputLayout(etIdDocument).verifyFieldWithAllFinishingValidators();
        }
        return isDataValid;
    }

    public void createPerson() {
        // If any field fails, nothing is sent and the listener is not called.
        if (isInputtedDataValid()) {
            if (isResident) {
                // The resident constructor takes passport number before series, then issuing
                // organization and date, in that order.
                PostCreateIndividualPerson postPersonIndividual = new PostCreateIndividualPerson(
                        etFirstName.getText().toString(),
                        etMiddleName.getText().toString(),
                        etLastName.getText().toString(),
                        birthday,
                        etPassportNum.getText().toString(),
                        etPassportSeries.getText().toString(),
                        etPassportOrganization.getText().toString(),
                        passportDate,
                        Integer.parseInt(etPostIndex.getText().toString()),
                        etPostAddress.getText().toString(),
                        etPhone.getText().toString(),
                        etEmail.getText().toString());
                listener.onNeedCreateIndividualPerson(postPersonIndividual);
            } else {
                // The non-resident constructor takes the ID-document text in place of the four
                // passport values and has no passport date.
                PostCreateIndividualPerson postPersonIndividual = new PostCreateIndividualPerson(
                        etFirstName.getText().toString(),
                        etMiddleName.getText().toString(),
                        etLastName.getText().toString(),
                        birthday,
                        etIdDocument.getText().toString(),
                        Integer.parseInt(etPostIndex.getText().toString()),
                        etPostAddress.getText().toString(),
                        etPhone.getText().toString(),
                        etEmail.getText().toString());
                listener.onNeedCreateIndividualPerson(postPersonIndividual);
            }
        }
    }

    public void onError(TimeWebError error) {
    }

    public void setListener(ChoiceAdminViewListener listener) {
        this.listener = listener;
    }

}
