/*
 * Full profile view with names, several emails, addresses, passport, tax and bank details, dates
 * and a comment, plus builders for update requests. The two getUpdateReqObj overloads each turn a
 * set of new values into a PutUpdateUserProfile; they take different field sets, so a caller picks
 * the one that matches the fields it edits. getType reports which kind of person the profile
 * belongs to.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;

import java.util.Date;
import java.util.List;

public interface IProfileInfo {


    String getId();

    String getLastName();

    String getFirstName();

    String getMiddleName();

    String getFullName();

    List<String> getFormattedEmails();

    String getEmail();

    String getContactEmail();

    String getBillingEmail();

    String getCompany();

    String getAddress();

    String getPostAddress();

    String getLegalAddress();

    String getContactPerson();

    String getPhone();

    String getContactPhone();

    String getPassportNumber();

    String getPassportSeries();

    String getPassportAuthority();

    Date getPassportDate();

    Date getBirthday();

    String getInn();

    String getKpp();

    String getBankName();

    String getBik();

    String getCorrespondentReceipt();

    String getCheckingReceipt();

    String getComment();

    /**
     * Set with company, shipping address, passport authority and the inn and kpp tax codes, but no
     * phone, comment or dates.
     */
    PutUpdateUserProfile getUpdateReqObj(String firstName, String lastName, String middleName, String email, String companyName, String address,
                                         String shippingAddress, String passportSeries, String passportNumber, String passportAuthority, String inn, String kpp);

    /**
     * Set with phone, comment, passport issue date and birthday in place of the company, shipping
     * and tax fields.
     */
    PutUpdateUserProfile getUpdateReqObj(String name, String surname, String patronymic, String email, String phone, String comment, String address,
                                         Date passportIssueDate, Date birthday);


    PersonType getType();
}
