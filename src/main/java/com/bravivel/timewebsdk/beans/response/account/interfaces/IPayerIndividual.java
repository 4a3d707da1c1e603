/*
 * Payer view for an individual, adding name, passport data, address, payer info, a person type,
 * and document and residency flags to the base id.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;

public interface IPayerIndividual extends IPayer {

    String getAddress();

    String getFio();

    String getPassportNumber();

    String getPassportSeries();

    String getPayerInfo();

    PersonType getType_2();

    boolean isNeedSendDoc();

    boolean isResident();
}
