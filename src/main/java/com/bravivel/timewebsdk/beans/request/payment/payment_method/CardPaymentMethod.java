/*
 * Describes payment by bank card: the type comes from InvoiceType.BANK_CARD, the payment system is
 * a fixed string, and the params carry the bind flag passed to the constructor.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_method;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;

public class CardPaymentMethod extends PaymentMethod {

    public CardPaymentMethod(boolean bind) {
        this.type = InvoiceType.BANK_CARD.getType();
        this.payment_system = "sberbank";
        this.params = new CardParam(bind);
    }

    class CardParam extends CardParams {
        CardParam(boolean bind) {
            this.bind = bind;
        }
    }

}
