/*
 * Base display state for a domain. It reads the current status from the wrapped record on each
 * call and keeps a separate request status. It picks one payment state from the zone's prices at
 * construction. The attention flag combines the status with that payment state. daysBetween
 * supplies the day counts used by Domain and DomainDateRangeState.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainPaymentState;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainState;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.items.DomainGroupZoneItem;

import java.util.Calendar;
import java.util.Date;

public class DomainSimpleState implements IDomainState {
    private DomainStatus requestStatus;

    /**
     * Stays no-payment unless setStatus replaces it during construction.
     */
    private IDomainPaymentState paymentState = new DomainPaymentStateNoNeedPayment();
    private IDomainStatus status;

    public DomainSimpleState(IDomainStatus status, DomainStatus requestStatus, DomainGroupZoneItem zone) {
        this.status = status;
        this.requestStatus = requestStatus;
        setStatus(zone);
    }

    @Override
    public DomainStatus getStatus() {
        return status.getStatus();
    }

    @Override
    public DomainStatus getRequestStatus() {
        return requestStatus;
    }



    /**
     * Prolongation comes first: if the record allows it, the prolongation price is used even for
     * AWAITING_PAYMENT. Only AWAITING_PAYMENT without prolongation gets the registration price,
     * and every other status keeps the no-payment default.
     */
    private void setStatus(DomainGroupZoneItem zone) {
        if (status.allowedProlong()) {
            paymentState = new DomainPaymentStateProlongation(zone.getProlongationPrice());
        } else {
            switch (getStatus()) {
                case AWAITING_PAYMENT:
                    paymentState = new DomainPaymentStateBuying(zone.getRegistrationPrice());
                    break;
                default:
            }
        }
    }

    /**
     * The four failure or final statuses always need attention; any other status needs it only
     * when a payment is due.
     */
    public boolean isNeedAttention() {
        switch (getStatus()) {
            case FINAL_EXPIRED:
                return true;
            case REGISTRATION_FAIL:
                return true;
            case PROLONGATION_FAIL:
                return true;
            case TRANSFER_FAIL:
                return true;
            default:
                return !paymentState.getType().equals(DomainPaymentType.NO_NEED_PAYMENT);
        }
    }

    /**
     * Returns the absolute count of calendar days between the two dates, using day-of-year so time
     * of day does not count. The inputs are cloned, so the caller's calendars are left as they
     * were. Across years it adds the length of each earlier year. For example, 5 Jan 2021 and 30
     * Dec 2020 give 366 for 2020, and 366 - 365 + 5 = 6.
     */
    public static int daysBetween(Calendar day1, Calendar day2) {
        Calendar dayOne = (Calendar) day1.clone(),
                dayTwo = (Calendar) day2.clone();

        if (dayOne.get(Calendar.YEAR) == dayTwo.get(Calendar.YEAR)) {
            return Math.abs(dayOne.get(Calendar.DAY_OF_YEAR) - dayTwo.get(Calendar.DAY_OF_YEAR));
        } else {
            if (dayTwo.get(Calendar.YEAR) > dayOne.get(Calendar.YEAR)) {
                //swap them
                Calendar temp = dayOne;
                dayOne = dayTwo;
                dayTwo = temp;

            }
            int extraDays = 0;
            int dayOneOriginalYearDays = dayOne.get(Calendar.DAY_OF_YEAR);

            while (dayOne.get(Calendar.YEAR) > dayTwo.get(Calendar.YEAR)) {
                dayOne.add(Calendar.YEAR, -1);
                extraDays += dayOne.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            return extraDays - dayTwo.get(Calendar.DAY_OF_YEAR) + dayOneOriginalYearDays;
        }
    }

    @Override
    public DomainPaymentType getType() {
        return paymentState.getType();
    }

    @Override
    public Integer getPaymentSum() {
        return paymentState.getPaymentSum();
    }

    /**
     * Returns null because simple states carry no date; DomainDateRangeState overrides this with
     * its action date.
     */
    protected Date getAttentionDate() {
        return null;
    }
}
