/*
 * Payment state for a domain whose status allows prolongation; DomainSimpleState builds it from
 * the zone's prolongation price.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainPaymentState;

public class DomainPaymentStateProlongation implements IDomainPaymentState {
    private double summ;

    public DomainPaymentStateProlongation(double summ) {
        this.summ = summ;
    }

    @Override
    public DomainPaymentType getType() {
        return DomainPaymentType.NEED_PROLONGATION;
    }

    @Override
    public Integer getPaymentSum() {
        // Floors before the int cast, so 349.5 gives 349 and -0.5 gives -1.
        return (int) Math.floor(summ);
    }
}
