/*
 * Builds an invoice request for registering domains, passing email, person, payment method and
 * payer to the base class and then adding one domain_registration item per domain name.
 */
package com.bravivel.timewebsdk.beans.request.payment.request;

import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_item.DomainBuyPaymentItem;

import java.util.List;

public class DomainRegistrationInvoiceReqObj extends InvoiceReqObj{

    public DomainRegistrationInvoiceReqObj(boolean sendByEmail, int personId, Integer payerId, List<String> fqdns,
                                           PaymentMethod paymentMethod) {
        super(sendByEmail, personId, paymentMethod, payerId);

        // Items are added in list order; an empty list adds no items here, and a null list throws
        // NullPointerException.
        for (String fqdn : fqdns) {
            addItem(new DomainBuyPaymentItem(fqdn));
        }
    }
}
