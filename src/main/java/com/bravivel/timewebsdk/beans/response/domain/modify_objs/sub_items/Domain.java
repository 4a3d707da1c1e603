/*
 * Wraps one domain status record from the API in a sortable domain model whose display state is
 * chosen once, when the object is built. The constructor passes the FQDN and zone to DomainInfo
 * and keeps the record's ID, its sub-domain list and the caller's request ID. It then maps the
 * record's status to a state object: DomainSimpleState for statuses without a date,
 * DomainDateRangeState with a display pattern for dated ones, and DomainNoStatusState for any
 * status not listed. Sorting compares only the chosen state's status.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import android.util.Log;

import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainState;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.ISubDomain;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZoneItem;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainStatusItem;
import com.google.common.collect.ComparisonChain;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Domain extends DomainInfo implements IDomain, Comparable<Domain> {
    private IDomainState state;
    private int id;
    private Integer requestID;
    private List<ISubDomain> subDomains;

    /**
     * requestID may be null; it is stored as given and returned by getRequestID, replacing
     * DomainInfo's null. The state is built last from the same status record and zone.
     */
    public Domain(Integer requestID, DomainStatusItem status, DomainGroupZoneItem zone) {
        super(status.getFqdn(), zone);
        id = status.getId();
        this.requestID = requestID;

        subDomains = status.getSubDomains();
        setState(status, zone);
    }

    private void setState(DomainStatusItem status, DomainGroupZoneItem zone) {
        Date date = status.getExpiration();
        state = getStatus(status.getStatus(), status.getRequestStatus(), date, status, zone);
        Log.d("State", "S");
    }

    /**
     * Builds a new state on each call, and reads date only for dated statuses. FINAL_EXPIRED and
     * SOON_EXPIRE always pass "d MMM yyyy"; EXPIRED and TODAY_EXPIRED use DomainDateRangeState's
     * default pattern.
     */
    private IDomainState getStatus(DomainStatus domainStatus, DomainStatus requestStatus, Date date, DomainStatusItem status, DomainGroupZoneItem zone) {
        switch (domainStatus) {
            case REGISTRATION_FAIL:
                return new DomainSimpleState(status, requestStatus, zone);
            case PROLONGATION_FAIL:
                return new DomainSimpleState(status, requestStatus, zone);
            case FINAL_EXPIRED:
                return new DomainDateRangeState(status, requestStatus, zone, date, "d MMM yyyy");
            case EXPIRED:
                return new DomainDateRangeState(status, requestStatus, zone, date);
            case TODAY_EXPIRED:
                return new DomainDateRangeState(status, requestStatus, zone, date);
            case AWAITING_PAYMENT:
                return new DomainSimpleState(status, requestStatus, zone);
            case SOON_EXPIRE:
                return new DomainDateRangeState(status, requestStatus, zone, date, "d MMM yyyy");
            case REGISTRATION_REQUEST:
                return new DomainSimpleState(status, requestStatus, zone);
            case PROLONGATION_REQUEST:
                return new DomainSimpleState(status, requestStatus, zone);
            case NS_BASED:
                return new DomainSimpleState(status, requestStatus, zone);
            case PAID:
                // A PAID domain with no expiration gets a simple state, so no date arithmetic runs
                // on null.
                if (date != null) {
                    Calendar attentionDate = Calendar.getInstance();
                    attentionDate.setTime(date);
                    // daysBetween ignores direction, so a date 25 days ahead or 25 days back both
                    // give 25, which takes the "d MMM" branch. 10 days uses the default pattern,
                    // and 45 days gives "d MMM yyyy".
                    int daysAgo = DomainSimpleState.daysBetween(attentionDate, Calendar.getInstance());
                    if (daysAgo < 20) {
                        return new DomainDateRangeState(status, requestStatus, zone, date);
                    } else if (daysAgo < 30) {
                        return new DomainDateRangeState(status, requestStatus, zone, date, "d MMM");
                    } else {
                        return new DomainDateRangeState(status, requestStatus, zone, date, "d MMM yyyy");
                    }
                } else {
                    return new DomainSimpleState(status, requestStatus, zone);
                }
            case FREE:
                return new DomainSimpleState(status, requestStatus, zone);
            case TRANSFER_REQUEST:
                return new DomainSimpleState(status, requestStatus, zone);
            case TRANSFER_FAIL:
                return new DomainSimpleState(status, requestStatus, zone);
            // Any status not listed above gets a state that reports no payment and no need for
            // attention.
            default:
                return new DomainNoStatusState();
        }

    }


    @Override
    public IDomainState getDomainState() {
        return state;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public Integer getRequestID() {
        return requestID;
    }

    @Override
    public List<ISubDomain> getSubDomains() {
        return subDomains;
    }

    /**
     * Orders only by the status's comparator position, so two domains with the same status compare
     * as 0 whatever their names. state is never null, since every branch above returns a new
     * object.
     */
    @Override
    public int compareTo(Domain another) {
        return ComparisonChain.start().
                compare(state.getStatus().getComparatorPosition(),
                        another.getDomainState().getStatus().getComparatorPosition())
                .result();
    }
}
