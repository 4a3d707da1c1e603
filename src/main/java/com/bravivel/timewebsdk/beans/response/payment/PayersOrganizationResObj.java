/*
 * Pairs the most recent payer organization with the response list of all payer organizations, both
 * fixed by the constructor. getAllPayers copies that list for callers, and getInjectedResponses
 * exposes the same list response as a BaseResponse through IModifyObject.
 */
package com.bravivel.timewebsdk.beans.response.payment;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.response;

import java.util.ArrayList;
import java.util.List;

public class PayersOrganizationResObj implements IModifyObject {

    private com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer lastOrgPayer;
    private response<com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer> payerOrganizations;

    public PayersOrganizationResObj(
            com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer lastOrgPayer,
            response<com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer> payerOrganizations) {
        this.lastOrgPayer = lastOrgPayer;
        this.payerOrganizations = payerOrganizations;
    }

    public com.bravivel.timewebsdk.beans.response.account.items.OrganizationPayer getLastPayer() {
        return lastOrgPayer;
    }

    /**
     * Builds a new ArrayList on each call, so adding or removing items in the result leaves the
     * wrapped response unchanged; payerOrganizations must be non-null.
     */
    public List<IPayerOrganization> getAllPayers() {
        List<IPayerOrganization> payersOrganization = new ArrayList<IPayerOrganization>();
        payersOrganization.addAll(payerOrganizations.getList());
        return payersOrganization;
    }

    /**
     * Returns a fresh one-element list holding the wrapped payers response.
     */
    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> injecteds = new ArrayList<BaseResponse>();
        injecteds.add(payerOrganizations);
        return injecteds;
    }
}
