/*
 * Shows a read-only summary of a person, either an individual or an organization, as a stack of
 * plain text rows inside an inflated container. Each showInfo call stores the person, builds a
 * fresh vertical LinearLayout of TextViews and replaces the container's contents with it. Missing
 * text values are shown as "-". choicePerson later hands the last shown person to a listener. In
 * the layout editor a built-in sample individual is displayed so the preview has content.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.bravivel.timewebsdk.utils.Converter;
import com.renrevio.resources.R;
import com.renrevio.resources.views.persons_views.ChoiceAdminViewListener;

import java.util.Date;

public class AdminInfoView extends LinearLayout {

    /**
     * This is the host for the generated summary. It is assigned in iniUI right after inflation,
     * so every constructor path sets it before showInfo can be called.
     */
    private LinearLayout containerInfo;
    /**
     * Holds the person most recently passed to either getInfoView overload. It stays null until
     * showInfo runs, and choicePerson forwards it as is.
     */
    private IPerson person;

    public AdminInfoView(Context context) {
        super(context);
        ini();
    }

    public AdminInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public AdminInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Shared by all three constructors. It inflates view_info into this view (attachToRoot true),
     * then resolves the container, which must come after inflation.
     */
    private void ini() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_info, this, true);

        iniUI();

        // isInEditMode is true only inside the layout editor, so the sample person built below
        // never appears on a device.
        if (isInEditMode())
            showInfo(new IPersonIndividual() {
                @Override
                public PersonType getType() {
                    return PersonType.INDIVIDUAL;
                }

                @Override
                public int getId() {
                    return 1;
                }

                @Override
                public String getIndex() {
                    return "12345";
                }

                @Override
                public String getAddress() {
                    return "Какой-то адрес";
                }

                @Override
                public String getPhone() {
                    return "123456";
                }

                @Override
                public String getFax() {
                    return "222-33-22";
                }

                @Override
                public String getEmail() {
                    return "test@email.com";
                }

                @Override
                public boolean isResident() {
                    return true;
                }

                @Override
                public Date getBirthday() {
                    return new Date();
                }

                @Override
                public String getPassportSeries() {
                    return "111111";
                }

                @Override
                public String getPassportNumber() {
                    return "PP";
                }

                @Override
                public Date getPassportDate() {
                    return new Date();
                }

                @Override
                public String getPassportPlace() {
                    return "Московский р-н";
                }

                @Override
                public String getDocumentInfo() {
                    return "";
                }

                @Override
                public String getName() {
                    return "Имя копмании";
                }

                @Override
                public String getNameEng() {
                    return "Company name";
                }
            });
    }

    private void iniUI() {
        containerInfo = findViewById(R.id.container_info);
    }

    /**
     * Builds six rows for an individual, in this order: type label, birthday with residency,
     * passport or document line, index with address, phone, and email.
     */
    private View getInfoView(IPersonIndividual person) {

        this.person = person;

        LinearLayout contactInfoView = getContainer();

        TextView personTypeView  = getTextView();
        TextView personCitizenView  = getTextView();

        TextView personPassportView  = getTextView();
        TextView personAddressView   = getTextView();
        TextView personPhoneView     = getTextView();
        TextView personEmailView     = getTextView();

        Resources resources = getResources();
        // The birthday is formatted through Converter with the "dd MMM yyyy" pattern; a null
        // birthday shows "-".
        String birthday = person.getBirthday() != null ? Converter.getStringFormatDate(person.getBirthday(), "dd MMM yyyy") : "-";
        // Series and number are not defaulted to "-" here, because the passport branch below
        // decides how to show them when either is missing.
        String passportSeries = person.getPassportSeries();
        String passportNumber = person.getPassportNumber();
        String organizationPassport = TextUtils.isEmpty(person.getPassportPlace()) ? "-" : person.getPassportPlace();
        String index  = TextUtils.isEmpty(person.getIndex()) ? "-" : person.getIndex();
        String address  = TextUtils.isEmpty(person.getAddress()) ? "-" : person.getAddress();
        String phone    = TextUtils.isEmpty(person.getPhone()) ? "-" : person.getPhone();
        String email    = TextUtils.isEmpty(person.getEmail()) ? "-" : person.getEmail();

        // Entry 0 of the person-type array is used for individuals; the organization overload uses
        // entry 1.
        personTypeView.setText(resources.getTextArray(R.array.fragment_domain_choice_persons_type_array)[0]);

        // For example "01 Jan 1990, " is followed by the first citizen-array entry for a resident
        // or the second for a non-resident.
        personCitizenView.setText(new StringBuilder()
                .append(birthday)
                .append(", ")
                .append(person.isResident() ? resources.getTextArray(R.array.fragment_domain_person_individual_citizen_array)[0] : resources.getTextArray(R.array.fragment_domain_person_individual_citizen_array)[1])
                .toString());

        // Residents get a passport line. Non-residents get the document info inserted through a
        // format string, and that info is not replaced by "-" when empty.
        if (person.isResident()) {

            String personPassportSeries = resources.getString(R.string.fragment_domain_choice_person_passport_title);

            // Both series and number must be non-empty. Series "1234" and number "567890" give
            // "<title> 1234 567890, <org title> <place>". If either is empty the result is
            // "<title> -, <org title> <place>".
            if (!TextUtils.isEmpty(passportSeries) && !TextUtils.isEmpty(passportNumber))
                personPassportSeries += " " + passportSeries + " " + passportNumber;
            else
                personPassportSeries += " -";

            personPassportView.setText(personPassportSeries
                    + ", " + resources.getString(R.string.fragment_domain_choice_person_passport_org_title)
                    + " " + organizationPassport);

        } else {
            personPassportView.setText(resources.getString(R.string.fragment_domain_choice_person_document_title, person.getDocumentInfo()));
        }

        // Index and address are joined with a comma, so a person missing both shows "-, -".
        personAddressView.setText(index + ", " + address);
        personPhoneView.setText(phone);
        personEmailView.setText(email);

        contactInfoView.removeAllViews();

        // The order of these addView calls is the order in which the rows are shown top to bottom.
        contactInfoView.addView(personTypeView);
        contactInfoView.addView(personCitizenView);
        contactInfoView.addView(personPassportView);
        contactInfoView.addView(personAddressView);
        contactInfoView.addView(personPhoneView);
        contactInfoView.addView(personEmailView);

        return contactInfoView;
    }

    /**
     * Builds five rows for an organization: type label, INN with residency, legal address, phone,
     * and email. There is no passport row and no postal index.
     */
    private View getInfoView(IPersonOrganization person) {

        this.person = person;

        LinearLayout contactInfoView = getContainer();

        TextView personTypeView  = getTextView();
        TextView personCitizenView  = getTextView();

        TextView personAddressView   = getTextView();
        TextView personPhoneView     = getTextView();
        TextView personEmailView     = getTextView();

        Resources resources = getResources();
        // The INN takes the place of the birthday in the second row, and the organization citizen
        // array supplies the residency wording.
        String inn = TextUtils.isEmpty(person.getInn()) ? "-" : person.getInn();
        String address  = TextUtils.isEmpty(person.getLegal_address()) ? "-" : person.getLegal_address();
        String phone    = TextUtils.isEmpty(person.getPhone()) ? "-" : person.getPhone();
        String email    = TextUtils.isEmpty(person.getEmail()) ? "-" : person.getEmail();

        personTypeView.setText(resources.getTextArray(R.array.fragment_domain_choice_persons_type_array)[1]);

        personCitizenView.setText(new StringBuilder()
                .append(inn)
                .append(", ")
                .append(person.isResident() ? resources.getTextArray(R.array.fragment_domain_person_organization_citizen_array)[0] : resources.getTextArray(R.array.fragment_domain_person_organization_citizen_array)[1])
                .toString());


        personAddressView.setText(address);
        personPhoneView.setText(phone);
        personEmailView.setText(email);

        contactInfoView.removeAllViews();

        contactInfoView.addView(personTypeView);
        contactInfoView.addView(personCitizenView);
        contactInfoView.addView(personAddressView);
        contactInfoView.addView(personPhoneView);
        contactInfoView.addView(personEmailView);

        return contactInfoView;
    }


    /**
     * Creates a new container on each call, with match_parent width, wrap_content height and
     * vertical orientation, so every showInfo call builds its views from scratch.
     */
    private LinearLayout getContainer() {

        LinearLayout container = new LinearLayout(getContext());

        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);

        return container;
    }

    /**
     * The rows are plain TextViews with default styling and no layout params set here.
     */
    private TextView getTextView() {
        return new TextView(getContext());
    }

    /**
     * Passes the person from the most recent showInfo call to the listener, or null if showInfo
     * has not been called yet.
     */
    public void choicePerson(ChoiceAdminViewListener listener) {
        listener.onChoicePerson(person);
    }

    /**
     * The host container is cleared first so that only one summary is shown at a time.
     */
    public void showInfo(IPersonIndividual person) {
        containerInfo.removeAllViews();
        containerInfo.addView(getInfoView(person));
    }

    public void showInfo(IPersonOrganization person) {
        containerInfo.removeAllViews();
        containerInfo.addView(getInfoView(person));
    }

}
