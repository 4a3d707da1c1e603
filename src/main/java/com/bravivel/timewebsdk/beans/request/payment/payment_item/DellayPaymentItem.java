/*
 * Builds a payment item of kind deferred_payment with a fresh Param on which no fields are set
 * here.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_item;

import com.bravivel.timewebsdk.beans.request.payment.common.PaymentItem;

public class DellayPaymentItem extends PaymentItem {

    public DellayPaymentItem() {
        super("deferred_payment");
        this.params = new Param();
    }
}
