/*
 * Builds a domain_prolongation payment item for a single domain, storing the given fqdn in a fresh
 * Param.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_item;

import com.bravivel.timewebsdk.beans.request.payment.common.PaymentItem;

public class DomainProlongPaymentItem extends PaymentItem {

    public DomainProlongPaymentItem(String fqdn) {
        super("domain_prolongation");
        this.params = new Param();
        params.fqdn = fqdn;
    }
}
