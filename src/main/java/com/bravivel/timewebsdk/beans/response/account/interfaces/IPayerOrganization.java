/*
 * Payer view for an organization, adding company name, consignee, tax codes, legal and mail
 * addresses, contacts, payer info, a person type, and document and residency flags.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;

public interface IPayerOrganization extends IPayer {

    String getCompanyName();

    String getConsignee();

    String getFax();

    String getInn();

    String getKpp();

    String getLegalAddress();

    String getMailAddress();

    String getPayerInfo();

    String getPhone();

    /**
     * Same accessor name as in the individual payer view, so both payer kinds report their type
     * through getType_2.
     */
    PersonType getType_2();

    boolean isNeedSendDoc();

    boolean isResident();
}
