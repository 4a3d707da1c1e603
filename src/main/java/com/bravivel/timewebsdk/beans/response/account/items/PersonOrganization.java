/*
 * Organization person record filled from response fields and exposed through IPersonOrganization.
 * Getters return the stored strings directly. Residency and person kind are derived from string
 * flags by the same tests as for individuals, and the closed flag is readable only on the class.
 */
package com.bravivel.timewebsdk.beans.response.account.items;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;

public class PersonOrganization extends BaseResponse implements IPersonOrganization {

    private int id;
    private String type;
    private String resident;
    private String name_eng;
    private String name_rus;
    private String email;
    private String phone;
    private String fax;
    private String inn;
    private String legal_address;
    private String fact_address;
    private String index;
    private boolean closed;

    @Override
    public String getName() {
        // The name comes from name_rus; getName_eng returns the English one.
        return name_rus;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getFact_address() {
        return fact_address;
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
    public String getInn() {
        return inn;
    }

    @Override
    public String getLegal_address() {
        return legal_address;
    }

    @Override
    public String getName_eng() {
        return name_eng;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public boolean isResident() {
        // True only for an exact Y; a null resident field throws NullPointerException.
        return resident.equals("Y");
    }

    @Override
    public PersonType getType() {
        // A record whose type is the string person yields INDIVIDUAL even here; any other value
        // yields ORGANIZATION.
        return type.equals("person") ? PersonType.INDIVIDUAL : PersonType.ORGANIZATION;
    }

    /**
     * Class-only accessor, outside IPersonOrganization.
     */
    public boolean isClosed() {
        return closed;
    }
}
