/*
 * Payment state for a domain awaiting payment; DomainSimpleState builds it from the zone's
 * registration price.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainPaymentState;

public class DomainPaymentStateBuying implements IDomainPaymentState {
    private double sum;
    public DomainPaymentStateBuying(double sum) {
        this.sum = sum;
    }

    @Override
    public DomainPaymentType getType() {
        return DomainPaymentType.NEED_BUYING;
    }

    @Override
    public Integer getPaymentSum() {
        // Floors before the int cast, so 199.9 gives 199.
        return (int) Math.floor(sum);
    }
}
