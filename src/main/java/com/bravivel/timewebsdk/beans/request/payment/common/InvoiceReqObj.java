/*
 * Base for invoice requests, holding the total amount, a payment method, a payer reference and a
 * growing list of items. The constructor can seed the list with a DellayPaymentItem and set the
 * payer id. The setters return this so calls can be chained, and addItem appends further items.
 * The payer name and address are transient, so Java serialization skips them.
 */
package com.bravivel.timewebsdk.beans.request.payment.common;

import com.bravivel.timewebsdk.beans.request.payment.payment_item.DellayPaymentItem;

import java.util.ArrayList;
import java.util.List;

public abstract class InvoiceReqObj {

    private Payer payer;
    private int total_amount;
    private List<PaymentItem> items;
    private PaymentMethod payment_method;
    private transient String payerName;
    private transient String payerAddress;

    public InvoiceReqObj(boolean include_dellay_item,
                         int total_amount,
                         PaymentMethod method,
                         Integer payer_id) {
        this.total_amount = total_amount;
        // The payer is always created here, so getPayerID returns null instead of failing when no
        // id was given.
        this.payer = new Payer();
        this.payment_method = method;
        this.items = new ArrayList<>();
        // The delay item goes first, ahead of any items added later by addItem.
        if (include_dellay_item) items.add(new DellayPaymentItem());
        if (payer_id != null) setPayerID(payer_id);
    }

    public int getPaymentAmount() {
        return total_amount;
    }

    /**
     * The int is boxed into the payer's Integer id, and a later call replaces the earlier id.
     */
    public InvoiceReqObj setPayerID(int payer_id) {
        payer.id = payer_id;
        return this;
    }

    public InvoiceReqObj setPayerName(String payerName) {
        this.payerName = payerName;
        return this;
    }

    public InvoiceReqObj setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
        return this;
    }

    public Integer getPayerID() {
        return payer.id;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public InvoiceReqObj addItem(PaymentItem item) {
        items.add(item);
        return this;
    }

    /**
     * Wraps the id so it nests under payer as payer.id; the id stays null until setPayerID runs.
     */
    private class Payer {
        private Integer id;
    }

}
