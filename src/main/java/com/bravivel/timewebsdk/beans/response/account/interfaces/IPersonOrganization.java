/*
 * Organization view adding English name, contacts, tax number, legal and actual addresses, index,
 * residency and type to the base id and name.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;

public interface IPersonOrganization extends IPerson {

    String getName_eng();

    String getEmail();

    String getPhone();

    String getFax();

    String getInn();

    String getLegal_address();

    String getFact_address();

    String getIndex();

    boolean isResident();

    PersonType getType();
}
