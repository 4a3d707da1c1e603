/*
 * Reports a boxed payment sum and the payment type for a domain.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import com.bravivel.timewebsdk.beans.enums.DomainPaymentType;

public interface IDomainPaymentState {

    Integer getPaymentSum ();

    DomainPaymentType getType();
}
