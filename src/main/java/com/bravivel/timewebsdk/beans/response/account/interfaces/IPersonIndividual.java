/*
 * Detailed view of an individual, adding birthday, passport series, number, date and place,
 * document info, English name, contacts, index, address, residency and type to the base id and
 * name; dated values come back as Date.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;

import java.util.Date;

public interface IPersonIndividual extends IPerson {

    Date getBirthday();

    String getPassportSeries();

    String getPassportNumber();

    String getDocumentInfo();

    Date getPassportDate();

    String getPassportPlace();

    String getNameEng();

    boolean isResident();

    String getEmail();

    String getPhone();

    String getFax();

    String getIndex();

    String getAddress();

    PersonType getType();
}
