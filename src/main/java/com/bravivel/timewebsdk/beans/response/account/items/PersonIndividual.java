/*
 * Individual person record filled from response fields, mostly strings, and exposed through
 * IPersonIndividual. Most getters return the stored value directly. Dates are parsed from
 * yyyy-MM-dd text on each call, residency is a test for the "Y" flag, and the person kind is
 * derived from the type string. The closed flag is readable only on the class itself.
 */
package com.bravivel.timewebsdk.beans.response.account.items;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class PersonIndividual extends BaseResponse implements IPersonIndividual {

    private int id;
    private String type;
    private String resident;
    private String document_id;
    private String name_eng;
    private String name_rus;
    private String birthdate;
    private String passport_series;
    private String passport_place;
    private String passport_number;
    private String passport_date;
    private String index;
    private String address;
    private String email;
    private String phone;
    private String fax;
    private boolean closed;

    @Override
    public String getName() {
        // The name comes from name_rus; the English name has its own getter.
        return name_rus;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public Date getBirthday() {
        // Parsed anew by Converter on every call, with the yyyy-MM-dd pattern.
        return Converter.getDateFromString(birthdate, "yyyy-MM-dd");
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getNameEng() {
        return name_eng;
    }

    @Override
    public Date getPassportDate() {
        return Converter.getDateFromString(passport_date, "yyyy-MM-dd");
    }

    @Override
    public String getPassportNumber() {
        return passport_number;
    }

    @Override
    public String getPassportPlace() {
        return passport_place;
    }

    @Override
    public String getPassportSeries() {
        return passport_series;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public boolean isResident() {
        // Exact, case-sensitive match on Y; any other value means non-resident, and a null field
        // throws NullPointerException.
        return resident.equals("Y");
    }

    @Override
    public String getDocumentInfo() {
        // The document id string is returned as the document info.
        return document_id;
    }

    @Override
    public PersonType getType() {
        // Only the exact string person maps to INDIVIDUAL; any other value, including an empty
        // one, maps to ORGANIZATION, and null throws.
        return type.equals("person") ? PersonType.INDIVIDUAL : PersonType.ORGANIZATION;
    }

    /**
     * Not part of IPersonIndividual, so callers need the concrete class to read it.
     */
    public boolean isClosed() {
        return closed;
    }
}
