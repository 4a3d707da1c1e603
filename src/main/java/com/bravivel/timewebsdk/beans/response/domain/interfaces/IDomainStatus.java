/*
 * Status view of one domain: id, name, status and request status, expiry date with days left,
 * whether it may be prolonged, and its subdomains.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import com.bravivel.timewebsdk.beans.enums.DomainStatus;

import java.util.Date;
import java.util.List;

public interface IDomainStatus {
    boolean allowedProlong();
    Date getExpiration();
    String getFqdn();
    int getId();
    int getLeftDays();
    DomainStatus getStatus();
    DomainStatus getRequestStatus();
    List<ISubDomain> getSubDomains();
}
