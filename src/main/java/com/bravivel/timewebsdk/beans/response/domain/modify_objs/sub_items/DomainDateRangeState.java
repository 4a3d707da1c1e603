/*
 * Adds a date and a display pattern to DomainSimpleState's status and payment logic; Domain builds
 * it for statuses tied to an expiration date. The pattern is only stored and returned, for callers
 * to format the date with.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainDateRangeState;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZoneItem;

import java.util.Calendar;
import java.util.Date;

public class DomainDateRangeState extends DomainSimpleState implements IDomainDateRangeState {
    private Date actionDate;
    /**
     * Default used by the four-argument constructor.
     */
    private String datePattern = "d MMM yyyy";

    public DomainDateRangeState(IDomainStatus status, DomainStatus requestStatus, DomainGroupZoneItem zone, Date date) {
        super(status, requestStatus, zone);
        actionDate = date;
    }

    public DomainDateRangeState(IDomainStatus status, DomainStatus requestStatus, DomainGroupZoneItem zone, Date date, String pattern) {
        super(status, requestStatus, zone);
        actionDate = date;
        datePattern = pattern;
    }

    @Override
    public Date getAttentionDate() {
        return actionDate;
    }

    @Override
    public Date getDate() {
        return actionDate;
    }

    /**
     * Counts calendar days between actionDate and now through daysBetween, which ignores
     * direction: a date 3 days past and one 3 days ahead both give 3. actionDate must not be null,
     * or setTime throws a NullPointerException.
     */
    @Override
    public int getDaysToLeft() {
        Calendar attentionDate = Calendar.getInstance();
        attentionDate.setTime(actionDate);
        return daysBetween(attentionDate, Calendar.getInstance());
    }

    @Override
    public String getPattern() {
        return datePattern;
    }


}
