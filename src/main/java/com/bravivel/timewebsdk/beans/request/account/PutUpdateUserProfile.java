/*
 * Holds a profile update in one of two shapes. The first constructor fills the organization fields
 * and sets type org; the second fills the personal and passport fields and sets type person. The
 * other shape's fields stay null. setSecureCode can be called after either constructor to add a
 * numeric code.
 */
package com.bravivel.timewebsdk.beans.request.account;

import android.text.TextUtils;

import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class PutUpdateUserProfile {
    //individual
    private String fio, birthdate, passport_series,
            passport_number, passport_authority, passport_date, email;
    //organization
    private String company, inn, kpp, legal_address, mail_address, bank_name,
            racct, cacct, bik, contact_name, contact_email, billing_email;


    private Long secure_code;

    private String type;

    /**
     * Empty or null text clears the code; any other text must parse as a long, otherwise
     * NumberFormatException is thrown. For example, "0123" is stored as 123.
     */
    public void setSecureCode(String secure_code) {
        if (TextUtils.isEmpty(secure_code)) {
            this.secure_code = null;
        } else {
            this.secure_code = Long.parseLong(secure_code);

        }

    }

    public PutUpdateUserProfile(String company, String inn, String kpp, String bankName, String
            racct, String cacct, String bik, String legalAddress, String mailAddress, String
                                        billingEmail, String contactEmail, String contactName) {

        // An empty company becomes null; otherwise HTML special characters are escaped, so A&B
        // becomes A&amp;B.
        this.company = TextUtils.isEmpty(company) ? null : TextUtils.htmlEncode(company);
        this.inn = inn;
        this.kpp = kpp;
        this.bank_name = bankName;
        this.racct = racct;
        this.cacct = cacct;
        this.bik = bik;
        this.mail_address = mailAddress;
        this.legal_address = legalAddress;
        this.contact_email = formatEmail(contactEmail);
        // Unlike the contact email, the billing email is stored exactly as passed.
        this.billing_email = billingEmail;
        this.contact_name = contactName;

        this.type = "org";


    }

    public PutUpdateUserProfile(String residentName, String residentEmail, String series, String
            number, String authority, Date birthday, Date passportDate) {
        this.fio = residentName;
        // A null date stays null; any other date is written as year-month-day text.
        this.birthdate = birthday == null ? null : Converter.getStringFormatDate(birthday,
                "yyyy-MM-dd");
        this.email = formatEmail(residentEmail);
        this.passport_series = series;
        this.passport_number = number;
        this.passport_authority = authority;
        this.passport_date = passportDate == null ? null : Converter.getStringFormatDate
                (passportDate, "yyyy-MM-dd");
        this.type = "person";
    }

    /**
     * Commas become spaces and runs of whitespace collapse to one space, so "a,  b" becomes "a b";
     * empty or null input gives null.
     */
    private String formatEmail(String contactEmail) {
        return TextUtils.isEmpty(contactEmail) ? null : contactEmail.replaceAll(",", " ")
                .replaceAll("\\s+", " ");
    }
}
