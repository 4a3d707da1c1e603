/*
 * Holds one account's profile, which covers individual-person fields (name, passport data, birth
 * date) and organization fields (company, tax and bank details, addresses, contacts). type chooses
 * which set applies. Most string getters turn null or empty values into "", and the date getters
 * parse "yyyy-MM-dd" text, treating "0000-00-00" as no date. The name getters split fio on spaces.
 * The two getUpdateReqObj overloads compare edited values with these getters and pass null for
 * every field left unchanged, producing a PutUpdateUserProfile with organization or personal data.
 */
package com.bravivel.timewebsdk.beans.response.account;

import android.text.Html;
import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ProfileInfoResObj extends BaseResponse implements IProfileInfo {
    private String address;
    private String comment;
    private String email;
    private String fio;
    private String id;
    private String phone;
    private String server;
    private String type;
    private String registration_date;
    private String block_date;

    /*---- PersonIndividual ----*/
    private String birthdate;
    private String passport_number;
    private String passport_series;
    private String passport_authority;
    private String passport_date;
    private boolean phone_accepted;
    /*--- PersonOrganization ---*/
    private String company;
    private String mail_address;
    private String legal_address;
    private String contact_phone;
    private String sms_receiver;
    private String billing_email;
    private String inn;
    private String kpp;
    private String bank_name;
    private String racct; //checking receipt
    private String cacct; //correspondent receipt
    private String bik;
    private String contact_email;
    private String contact_name;

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public List<String> getFormattedEmails() {
        // Individuals use email and organizations use contact_email. Both getters already return
        // "" for missing values, so the emptiness check below catches an absent address either
        // way.
        String lines = getType().equals(PersonType.INDIVIDUAL) ? getEmail() : getContactEmail();
        if (TextUtils.isEmpty(lines)) {
            return new ArrayList<>();
        }

        // the field may hold several emails, split by commas (spaces around them dropped) or,
        // with no comma present, by whitespace
        String[] emails = lines.trim().split(lines.contains(",") ? "\\s*,\\s*" : "\\s+");
        return Arrays.asList(emails);
    }

    @Override
    public Date getBirthday() {
        // A null or empty value and the all-zero date "0000-00-00" both give null; any other text
        // is parsed by Converter with the pattern yyyy-MM-dd, e.g. "1990-05-17".
        return TextUtils.isEmpty(birthdate)
                ? null
                : !birthdate.equals("0000-00-00") ? Converter.getDateFromString(birthdate, "yyyy-MM-dd") : null;
    }

    @Override
    public String getComment() {
        return TextUtils.isEmpty(comment) ? "" : comment;
    }

    @Override
    public String getEmail() {
        return TextUtils.isEmpty(email) ? "" : email;
    }

    @Override
    public String getFullName() {
        return TextUtils.isEmpty(fio) ? "" : fio;
    }

    @Override
    public String getLastName() {
        if (TextUtils.isEmpty(fio)) {
            return "";
        }
        // The surname comes first: for fio "Last First Middle" this returns "Last", and the next
        // two getters return "First" and "Middle". Splitting on a single space means a double
        // space produces an empty part, which shifts the later names by one.
        String[] parts = fio.split(" ");
        return parts.length > 0 ? parts[0] : fio;
    }

    @Override
    public String getFirstName() {
        if (TextUtils.isEmpty(fio)) {
            return "";
        }
        String[] parts = fio.split(" ");
        // With fewer than two words the first name is "", e.g. fio "Last" gives "".
        return parts.length > 1 ? parts[1] : "";
    }

    @Override
    public String getMiddleName() {
        if (TextUtils.isEmpty(fio)) {
            return "";
        }
        String[] parts = fio.split(" ");
        // Words after the third are never returned by any name getter.
        return parts.length > 2 ? parts[2] : "";
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getPassportDate() {
        // Same rule as getBirthday: empty text or "0000-00-00" gives null.
        return TextUtils.isEmpty(passport_date)
                ? null
                : !passport_date.equals("0000-00-00") ? Converter.getDateFromString(passport_date, "yyyy-MM-dd") : null;
    }

    @Override
    public String getPassportNumber() {
        return TextUtils.isEmpty(passport_number) ? "" : passport_number;
    }

    @Override
    public String getPassportSeries() {
        return TextUtils.isEmpty(passport_series) ? "" : passport_series;
    }

    @Override
    public String getPassportAuthority() {
        return TextUtils.isEmpty(passport_authority) ? "" : passport_authority;
    }

    @Override
    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    @Override
    public String getCompany() {
        // HTML markup and entities in the company text are turned into plain text, e.g. "A &amp;
        // B" becomes "A & B". The comparison in getUpdateReqObj uses this converted form.
        return TextUtils.isEmpty(company) ? "" : Html.fromHtml(company).toString();
    }

    @Override
    public String getPostAddress() {
        return TextUtils.isEmpty(mail_address) ? "" : mail_address;
    }

    @Override
    public String getLegalAddress() {
        return TextUtils.isEmpty(legal_address) ? "" : legal_address;
    }

    @Override
    public String getContactPhone() {
        return TextUtils.isEmpty(sms_receiver) ? "" : sms_receiver;
    }

    @Override
    public String getBillingEmail() {
        return TextUtils.isEmpty(billing_email) ? "" : billing_email;
    }

    @Override
    public String getContactEmail() {
        return TextUtils.isEmpty(contact_email) ? "" : contact_email;
    }

    @Override
    public String getInn() {
        return TextUtils.isEmpty(inn) ? "" : inn;
    }

    @Override
    public String getKpp() {
        return TextUtils.isEmpty(kpp) ? "" : kpp;
    }

    @Override
    public String getBankName() {
        return TextUtils.isEmpty(bank_name) ? "" : bank_name;
    }

    @Override
    public String getCheckingReceipt() {
        return TextUtils.isEmpty(racct) ? "" : racct;
    }

    @Override
    public String getCorrespondentReceipt() {
        return TextUtils.isEmpty(cacct) ? "" : cacct;
    }

    @Override
    public String getBik() {
        return TextUtils.isEmpty(bik) ? "" : bik;
    }

    @Override
    public String getContactPerson() {
        return TextUtils.isEmpty(contact_name) ? "" : contact_name;
    }

    @Override
    public PersonType getType() {
        // Only the exact value "person" means an individual; any other string is treated as an
        // organization.
        return type.equals("person") ? PersonType.INDIVIDUAL : PersonType.ORGANIZATION;
    }

    @Override
    public PutUpdateUserProfile getUpdateReqObj(String company, String inn, String kpp, String bankName,
                                                String checkingReceipt, String correspondentReceipt,
                                                String bik, String legalAddress, String postAddress, String billingEmail,
                                                String contactPerson, String contactEmail) {
        // Each field becomes null when it equals the current getter value, so only changed fields
        // are sent. Because the getters return "" for absent data, passing "" for a field that is
        // already empty also gives null. Example: stored inn "123" with argument "123" gives null,
        // and argument "456" passes "456" through.
        company = getCompany().equals(company) ? null : company;
        inn = getInn().equals(inn) ? null : inn;
        kpp = getKpp().equals(kpp) ? null : kpp;
        bankName = getBankName().equals(bankName) ? null : bankName;
        checkingReceipt = getCheckingReceipt().equals(checkingReceipt) ? null : checkingReceipt;
        correspondentReceipt = getCorrespondentReceipt().equals(correspondentReceipt) ? null : correspondentReceipt;
        bik = getBik().equals(bik) ? null : bik;
        legalAddress = getLegalAddress().equals(legalAddress) ? null : legalAddress;
        postAddress = getPostAddress().equals(postAddress) ? null : postAddress;
        billingEmail = getBillingEmail().equals(billingEmail) ? null : billingEmail;
        contactEmail = getContactEmail().equals(contactEmail) ? null : contactEmail;
        contactPerson = getContactPerson().equals(contactPerson) ? null : contactPerson;
        return new PutUpdateUserProfile(company, inn, kpp, bankName, checkingReceipt, correspondentReceipt,
                bik, legalAddress, postAddress, billingEmail, contactEmail, contactPerson);
    }

    @Override
    public PutUpdateUserProfile getUpdateReqObj(String lastName, String firstName, String middleName, String email,
                                                String passportSeries, String passportNumber, String passportAuthority,
                                                Date passportBirthday, Date passportDate) {
        // Name parts are compared using the same space-split getters used for reading. For
        // example, stored fio "Last First" with arguments ("Last", "First", "") counts as
        // unchanged. If any part differs, the full name is joined from all three trimmed
        // arguments, skipping empty ones: changing only the first name to "New" gives "Last New".
        String changedLastName = getLastName().equals(lastName) ? null : lastName;
        String changedFirstName = getFirstName().equals(firstName) ? null : firstName;
        String changedMiddleName = getMiddleName().equals(middleName) ? null : middleName;
        // the full name is rebuilt from all given parts if any of them changed
        String fullName = changedLastName == null && changedFirstName == null && changedMiddleName == null ? null
                : ((TextUtils.isEmpty(lastName) ? "" : lastName.trim())
                + (TextUtils.isEmpty(firstName) ? "" : " " + firstName.trim())
                + (TextUtils.isEmpty(middleName) ? "" : " " + middleName.trim()));
        // An unchanged email becomes null; a null argument also stays null, since equals on a
        // non-null string returns false for null.
        email = getEmail().equals(email) ? null : email;
        passportSeries = getPassportSeries().equals(passportSeries) ? null : passportSeries;
        passportNumber = getPassportNumber().equals(passportNumber) ? null : passportNumber;
        passportAuthority = getPassportAuthority().equals(passportAuthority) ? null : passportAuthority;
        // A date is dropped only when both the stored and the new date exist and
        // Converter.isSameDay matches them. A new date is therefore sent whenever none is stored,
        // and a null argument stays null.
        passportBirthday = passportBirthday != null && getBirthday() != null && Converter.isSameDay(getBirthday(), passportBirthday) ? null : passportBirthday;
        passportDate = passportDate != null && getPassportDate() != null && Converter.isSameDay(getPassportDate(), passportDate) ? null : passportDate;
        return new PutUpdateUserProfile(fullName, email, passportSeries, passportNumber, passportAuthority, passportBirthday, passportDate);
    }
}
