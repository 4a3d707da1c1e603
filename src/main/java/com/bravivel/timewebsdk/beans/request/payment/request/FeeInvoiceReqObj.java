/*
 * Builds a hosting-fee invoice request, passing the shared fields to the base class and adding a
 * hosting item when a month count is given.
 */
package com.bravivel.timewebsdk.beans.request.payment.request;

import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_item.FeePaymentItem;

public class FeeInvoiceReqObj extends InvoiceReqObj{

    public FeeInvoiceReqObj(boolean sendByEmail, int personId, Integer months, Integer payerId, PaymentMethod paymentMethod) {
        super(sendByEmail, personId, paymentMethod, payerId);

        // With null months no hosting item is added, so no period is sent from here; otherwise
        // months is unboxed into the item.
        if (months != null) {
            addItem(new FeePaymentItem(months));
        }
    }
}
