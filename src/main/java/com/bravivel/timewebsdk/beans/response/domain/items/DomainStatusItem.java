/*
 * Domain status response that turns raw string fields into typed values. The expiry string becomes
 * a Date, the status strings become DomainStatus values and the subdomain array becomes a list.
 * Status reading has one special case: a domain awaiting payment that has a transfer request is
 * reported under the request status.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.ISubDomain;
import com.bravivel.timewebsdk.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DomainStatusItem extends BaseResponse implements IDomainStatus {

    private String fqdn; // domain string with zone
    private int id; // domain id;
    private String status;

    private String expiration; // date
    private int left_days;
    private boolean allowed_prolong;
    private String request_status;

    private SubDomainItem[] subdomains;

    @Override
    public boolean allowedProlong() {
        return allowed_prolong;
    }

    @Override
    public Date getExpiration() {
        // The placeholder 0000-00-00 means no expiration and yields null. Any other value is
        // parsed with the yyyy-MM-dd pattern.
        return expiration.equals("0000-00-00") ? null : Utils.getDateFromString(expiration, "yyyy-MM-dd");
    }

    @Override
    public String getFqdn() {
        return fqdn;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getLeftDays() {
        return left_days;
    }

    @Override
    public DomainStatus getStatus() {
        if(hasCrutch(status, request_status)){
            // This overwrites the field, so the substitution persists for every later call,
            // including the fallback in getRequestStatus.
            status = request_status;
        }
        return DomainStatus.get(status);
    }

    @Override
    public DomainStatus getRequestStatus() {
        // An empty or null request status falls back to the main status, including the
        // transfer-request substitution.
        if(TextUtils.isEmpty(request_status)) return getStatus();
        return DomainStatus.get(request_status);
    }

    @Override
    public List<ISubDomain> getSubDomains() {
        // Copies into a fresh ArrayList, so callers may add or remove items without touching the
        // stored array.
        return new ArrayList<>(Arrays.asList(subdomains));
    }
    private  boolean hasCrutch(String status, String request_status){
        //Костыль: a transfer request awaiting payment is reported with the request status
        DomainStatus s = DomainStatus.get(status);
        DomainStatus r = DomainStatus.get(request_status);
        return (s == DomainStatus.AWAITING_PAYMENT && r == DomainStatus.TRANSFER_REQUEST);
    }


}
