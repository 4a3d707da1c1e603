/*
 * Edits a private person's profile: name, birthday, passport details and email. Construction
 * inflates the layout and looks up the fields; outside the layout editor it also attaches
 * validators and click listeners. prepare(IProfileInfo) fills the form and stores the profile plus
 * the two dates as Date fields, which afterwards change only through the date pickers. On Save,
 * every field is verified and the request built by the profile is handed to the adapter of the
 * parent ViewPager when that adapter implements ChangeUserInfoViewListener. onError maps a server
 * email format error back onto the email field.
 */
package com.renrevio.resources.views.users_profile_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.dorrovan.inputlayoutviews.views.Inputlayout;
import com.renrevio.resources.R;
import com.renrevio.resources.utils.Converter;
import com.renrevio.resources.utils.validators.ValidatorDate;
import com.renrevio.resources.utils.validators.ValidatorFirstName;
import com.renrevio.resources.utils.validators.ValidatorLastName;
import com.renrevio.resources.utils.validators.ValidatorMiddleName;
import com.renrevio.resources.utils.validators.ValidatorMultipleEmail;
import com.renrevio.resources.utils.validators.ValidatorPassportNum;
import com.renrevio.resources.utils.validators.ValidatorPassportOrg;
import com.renrevio.resources.utils.validators.ValidatorPassportSeries;

import java.util.Calendar;
import java.util.Date;

public class ChangeUserPersonInfoView extends LinearLayout {
    /**
     * Profile from prepare. Save calls getUpdateReqObj on it, so prepare must run before Save is
     * tapped.
     */
    private IProfileInfo info;

    private EditText etLastName;
    private EditText etFirstName;
    private EditText etMiddleName;
    private EditText etBirthday;
    private EditText etPassportSeries;
    private EditText etPassportNum;
    private EditText etPassportOrganization;
    private EditText etPassportDate;
    private EditText etEmail;

    private View btnSave;
    
    /**
     * Tappable rows that open the birthday and passport issue date pickers.
     */
    private View containerSpinnerBirthday;
    private View containerSpinnerPassportDate;

    /**
     * The dates sent on Save. The request takes these values, not the text in etBirthday and
     * etPassportDate, which only displays them in "dd MMMM yyyy" form.
     */
    private Date passportDate;
    /**
     * Also sets the lower bound of the passport date picker.
     */
    private Date birthDate;

    public ChangeUserPersonInfoView(Context context) {
        super(context);
        ini();
    }

    public ChangeUserPersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public ChangeUserPersonInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Shared by all three constructors. In the layout editor only the views are looked up, so the
     * preview renders without validators or listeners.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_change_user_person, this, true);
        iniUI();
        if(isInEditMode())
            return;
        iniValidators();
        setListeners();
    }

    private void iniUI() {
        etLastName=findViewById(R.id.et_last_name);
        etFirstName=findViewById(R.id.et_first_name);
        etMiddleName=findViewById(R.id.et_middle_name);
        etBirthday=findViewById(R.id.et_birthday);
        etPassportSeries=findViewById(R.id.et_pass_series);
        etPassportNum=findViewById(R.id.et_pass_num);
        etPassportOrganization=findViewById(R.id.et_pass_org);
        etPassportDate =findViewById(R.id.et_pass_date);
        etEmail=findViewById(R.id.et_email);
        btnSave=findViewById(R.id.btn_save);
        containerSpinnerBirthday=findViewById(R.id.container_birthday);
        containerSpinnerPassportDate=findViewById(R.id.container_passport_date);

    }

    /**
     * Validators are attached to the Inputlayout wrapping each field. The birthday and passport
     * date validators check the displayed text, not the stored Date.
     */
    private void iniValidators() {
        getInputLayout(etLastName).addFinishingValidator(new ValidatorLastName());
        getInputLayout(etFirstName).addFinishingValidator(new ValidatorFirstName(true));
        getInputLayout(etMiddleName).addFinishingValidator(new ValidatorMiddleName(true));
        getInputLayout(etBirthday).addFinishingValidator(new ValidatorDate(true));
        getInputLayout(etPassportSeries).addFinishingValidator(new ValidatorPassportSeries(true));
        getInputLayout(etPassportNum).addFinishingValidator(new ValidatorPassportNum(true));
        getInputLayout(etPassportOrganization).addFinishingValidator(new ValidatorPassportOrg(true));
        getInputLayout(etPassportDate).addFinishingValidator(new ValidatorDate(true));
        getInputLayout(etEmail).addFinishingValidator(new ValidatorMultipleEmail(3));
    }



    /**
     * Opens a date picker whose latest selectable day is today, with no lower bound when the
     * birthday is unknown. A chosen date is stored in passportDate and shown in the text field.
     */
    private void showPassportPickerCalendar(){
        final Calendar now = Calendar.getInstance();
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        passportDate=Converter.getDate(year,monthOfYear,dayOfMonth);
                        etPassportDate.setText(Converter.getStringFormatDate(passportDate,"dd MMMM yyyy"));
                    }
                })
                .setFirstDayOfWeek(Calendar.SUNDAY);
        // the passport can't be issued before the 14th birthday
        if(birthDate !=null) {
            // For a birthday in year Y, adding 14 years makes the same day in year Y+14 the
            // earliest selectable date.
            Calendar birthCl = Calendar.getInstance();
            birthCl.setTime(birthDate);
            birthCl.add(Calendar.YEAR, 14);
            cdp.setDateRange(new MonthAdapter.CalendarDay(birthCl.getTime().getTime()), new MonthAdapter.CalendarDay(now.getTime().getTime()));
        }
        else
            cdp.setDateRange(null, new MonthAdapter.CalendarDay(now.getTime().getTime()));
        // getContext() must be a FragmentActivity, because the dialog is shown through its support
        // fragment manager.
        cdp.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "DatePicker");
    }

    /**
     * Opens a picker limited to today or earlier. A date is accepted only if
     * Converter.yearsBeentween counts at least 18 years from it to now.
     */
    private void showBirthdayPickerCalendar(){
        final Calendar now = Calendar.getInstance();
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        Date date=Converter.getDate(year,monthOfYear,dayOfMonth);
                        // For example, a date 17 years back fails this test. birthDate and the
                        // text keep their previous values, and only an error is shown on the
                        // field.
                        if(Converter.yearsBeentween(date,new Date())>=18){
                            // Storing birthDate here also moves the lower bound offered by the
                            // next passport picker.
                            birthDate =date;
                            etBirthday.setText(Converter.getStringFormatDate(birthDate, "dd MMMM yyyy"));
                        }
                        else
                            getInputLayout(etBirthday).setError(R.string.hint_date_less_18year);

                    }
                }).setFirstDayOfWeek(Calendar.SUNDAY);
        cdp.setDateRange(null, new MonthAdapter.CalendarDay(now.getTime().getTime()));
        cdp.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "DatePicker");
    }

    private void setListeners() {
        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isInputtedDataValid())
                    return;

                // Only a ViewPager parent whose adapter implements ChangeUserInfoViewListener
                // receives the request; otherwise a valid Save does nothing. The dates are passed
                // as the stored Date objects, which are still null if nothing was loaded or
                // picked.
                if(getParent() instanceof ViewPager && ((ViewPager)getParent()).getAdapter() instanceof ChangeUserInfoViewListener)
                    ((ChangeUserInfoViewListener) ((ViewPager) getParent()).getAdapter()).onUpdateUserInfo(
                            info.getUpdateReqObj(etLastName.getText().toString(),etFirstName.getText().toString(),etMiddleName.getText().toString(),
                    etEmail.getText().toString(),etPassportSeries.getText().toString(),etPassportNum.getText().toString(),etPassportOrganization.getText().toString(),
                    birthDate,passportDate)
                    );
            }
        });

        containerSpinnerBirthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthdayPickerCalendar();
            }
        });
        containerSpinnerPassportDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPassportPickerCalendar();
            }
        });
    }



    /**
     * Only an EMAIL input type from a WrongFormatServerError is shown; this view ignores every
     * other error.
     */
    public void onError(TimeWebError error){
        if(error instanceof WrongFormatServerError)
            switch (((WrongFormatServerError) error).getInputType()){
            case EMAIL:
                getInputLayout(etEmail).setError(R.string.hint_email_error);
                break;
        }
    }

    /**
     * Keeps the profile for Save and copies its person fields and both dates into the form.
     */
    public void prepare(IProfileInfo user){
        this.info=user;
        prepare(user.getLastName(),user.getFirstName(),user.getMiddleName(),user.getEmail(),
                user.getPassportNumber(),user.getPassportSeries(), user.getPassportAuthority(),
                user.getPassportDate(),user.getBirthday());
    }

    private void prepare(String lastName, String firstName, String middleName, String email, String passportNum,
                         String passportSeries, String passportOrg, Date passportDate, Date birthdayDate){
        etLastName.setText(lastName);
        etFirstName.setText(firstName);
        etMiddleName.setText(middleName);
        etEmail.setText(email);
        etPassportNum.setText(passportNum);
        etPassportSeries.setText(passportSeries);
        etPassportOrganization.setText(passportOrg);

        // Text is set only for non-null dates, but both Date fields are assigned unconditionally.
        // A null date from the profile therefore also clears the stored value, while the old text
        // stays.
        if(passportDate!=null)
            etPassportDate.setText(Converter.getStringFormatDate(passportDate, "dd MMMM yyyy"));
        if(birthdayDate!=null)
            etBirthday.setText(Converter.getStringFormatDate(birthdayDate, "dd MMMM yyyy"));
        this.passportDate=passportDate;
        this.birthDate=birthdayDate;
    }

    /**
     * The single & keeps evaluating after a failure, so all nine fields show their errors in one
     * pass. The result is true only if every field passes.
     */
    private boolean isInputtedDataValid() {
        return getInputLayout(etLastName).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etFirstName).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etMiddleName).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etBirthday).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etPassportSeries).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etPassportNum).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etPassportOrganization).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etPassportDate).verifyFieldWithAllFinishingValidators()
                &getInputLayout(etEmail).verifyFieldWithAllFinishingValidators();
    }
    
    /**
     * Each EditText's direct parent must be an Inputlayout; otherwise this cast throws
     * ClassCastException.
     */
    private Inputlayout getInputLayout(EditText view){
        return ((Inputlayout)view.getParent());
    }
}
