/*
 * Base for invoice items: a type string fixed at construction, plus a params holder with fqdn and
 * period that subclasses may fill. params stays null otherwise.
 */
package com.bravivel.timewebsdk.beans.request.payment.common;

public abstract class PaymentItem {
    private String type;
    protected Param params;

    public PaymentItem(String type) {
        this.type = type;
    }

    public class Param {
        public String fqdn;
        public String period;
    }
}
