/*
 * Describes a payment method of any given InvoiceType, with UrlParams-based params on which this
 * class sets no fields.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_method;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;

public class OtherPaymentMethod extends PaymentMethod {

    /**
     * Calls type.getType(), so a null type throws NullPointerException.
     */
    public OtherPaymentMethod(InvoiceType type) {
        this.type = type.getType();
        this.params = new OtherParams();
    }

    private class OtherParams extends UrlParams {
        private OtherParams() {
        }
    }
}
