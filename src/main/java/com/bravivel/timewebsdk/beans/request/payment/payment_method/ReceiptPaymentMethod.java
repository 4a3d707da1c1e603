/*
 * Describes payment by receipt: the type comes from InvoiceType.RECEIPT, and the params, built
 * like the bank-account ones, hold only the send-by-email flag.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_method;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;

public class ReceiptPaymentMethod extends PaymentMethod {

    public ReceiptPaymentMethod(boolean sendByEmail) {
        this.type = InvoiceType.RECEIPT.getType();
        this.params = new ReceiptParams(sendByEmail);
    }

    private class ReceiptParams extends TypedParams {
        ReceiptParams(boolean sendByEmail) {
            this.send_by_email = sendByEmail;
        }
    }
}
