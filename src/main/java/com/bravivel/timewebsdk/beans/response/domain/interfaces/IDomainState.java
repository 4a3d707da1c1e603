/*
 * Extends payment state with the domain status, the status of its request and an attention flag.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import com.bravivel.timewebsdk.beans.enums.DomainStatus;

public interface IDomainState extends IDomainPaymentState {
    DomainStatus getStatus();

    DomainStatus getRequestStatus();

    boolean isNeedAttention ();
}
