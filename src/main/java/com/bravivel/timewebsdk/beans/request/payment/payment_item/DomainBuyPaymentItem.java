/*
 * Builds a domain_registration payment item for a single domain, storing the given fqdn in a fresh
 * Param.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_item;

import com.bravivel.timewebsdk.beans.request.payment.common.PaymentItem;

public class DomainBuyPaymentItem extends PaymentItem {

    public DomainBuyPaymentItem(String fqdn) {
        super("domain_registration");
        this.params = new Param();
        params.fqdn = fqdn;
    }
}
