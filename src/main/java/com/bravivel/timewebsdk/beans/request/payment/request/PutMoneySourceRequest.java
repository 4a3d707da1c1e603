/*
 * Holds the money source for payments in one of two shapes: a source taken from PaymentService
 * alone, or an invoice source with a payer ID and payment type.
 */
package com.bravivel.timewebsdk.beans.request.payment.request;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.enums.PaymentService;

public class PutMoneySourceRequest {
    private String money_source;
    private Integer payer_id;
    private String payment_type;

    public PutMoneySourceRequest(boolean isBonusPayment) {
        // Chooses BONUS when true and USE otherwise; payer_id and payment_type stay null.
        this.money_source = (isBonusPayment ? PaymentService.BONUS : PaymentService.USE).getMoneySource();
    }

    public PutMoneySourceRequest(InvoiceType type, Integer payerID) {
        this.money_source = "invoice";
        this.payer_id = payerID;

        // Uses the type's getValue, not getType as the payment methods do.
        this.payment_type = type.getValue();
    }
}
