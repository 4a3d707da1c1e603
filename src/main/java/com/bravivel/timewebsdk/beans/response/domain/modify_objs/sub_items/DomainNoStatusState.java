/*
 * Fallback state for statuses that Domain does not map. It reports NO_STATUS as both status and
 * request status and never asks for attention. It passes payment queries to a no-payment state, so
 * the type is NO_NEED_PAYMENT and the sum is null.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;
import com.bravivel.timewebsdk.beans.enums.DomainStatus;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainPaymentState;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainState;

public class DomainNoStatusState implements IDomainState {
    private IDomainPaymentState paymentState = new DomainPaymentStateNoNeedPayment();
    @Override
    public DomainStatus getStatus() {
        return DomainStatus.NO_STATUS;
    }

    @Override
    public DomainStatus getRequestStatus() {
        return getStatus();
    }

    @Override
    public boolean isNeedAttention() {
        return false;
    }

    @Override
    public DomainPaymentType getType() {
        return paymentState.getType();
    }

    @Override
    public Integer getPaymentSum() {
        return paymentState.getPaymentSum();
    }
}
