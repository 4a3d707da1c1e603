/*
 * Payment state meaning nothing is due; both DomainSimpleState and DomainNoStatusState start with
 * it.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainPaymentState;

public class DomainPaymentStateNoNeedPayment implements IDomainPaymentState {
    @Override
    public DomainPaymentType getType() {
        return DomainPaymentType.NO_NEED_PAYMENT;
    }

    @Override
    public Integer getPaymentSum() {
        // Returns null rather than zero when no payment is due.
        return null;
    }
}
