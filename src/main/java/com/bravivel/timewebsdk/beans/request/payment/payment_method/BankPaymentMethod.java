/*
 * Describes payment by bank account: the type comes from InvoiceType.BANK_ACCOUNT and the params
 * carry only whether documents are sent by email.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_method;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;

public class BankPaymentMethod extends PaymentMethod {

    public BankPaymentMethod(boolean sendByEmail) {
        this.type = InvoiceType.BANK_ACCOUNT.getType();
        this.params = new InvoiceParams(sendByEmail);
    }

    /**
     * An inner, non-static class, so each params instance is tied to its enclosing payment method.
     */
    class InvoiceParams extends TypedParams {

        InvoiceParams(boolean sendByEmail) {
            this.send_by_email = sendByEmail;
        }
    }
}
