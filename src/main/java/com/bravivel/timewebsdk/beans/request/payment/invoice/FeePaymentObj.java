/*
 * Wraps a hosting-fee invoice request with the user name and the invoice type that selects how it
 * is paid. Payer ID, name and address are delegated to the wrapped InvoiceReqObj, and each setter
 * returns this so calls can be chained; the email-documents flag is kept here and starts false.
 */
package com.bravivel.timewebsdk.beans.request.payment.invoice;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.utils.factory.interfaces.IPaymentObject;

public class FeePaymentObj implements IPaymentObject {

    /**
     * Typed as InvoiceType, whereas the domain payment objects carry a PaymentService.
     */
    private InvoiceType service;
    protected boolean receiveDocsByEmail;
    private InvoiceReqObj object;
    private String userName;

    public FeePaymentObj(String userName, InvoiceType service, InvoiceReqObj invoiceBody) {
        this.service = service;
        this.object = invoiceBody;
        this.userName = userName;
    }

    @Override
    public Integer getPayerID() {
        return object.getPayerID();
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean receiveDocsByEmail() {
        return receiveDocsByEmail;
    }

    @Override
    public InvoiceReqObj getInvoiceObj() {
        return object;
    }

    @Override
    public FeePaymentObj setReceiveDocsByEmail(boolean sendByEmail) {
        this.receiveDocsByEmail = sendByEmail;
        return this;
    }

    public InvoiceType getService() {
        return service;
    }

    /**
     * Changes the invoice body passed to the constructor, not a copy.
     */
    @Override
    public FeePaymentObj setPayerID(int payerID) {
        this.object.setPayerID(payerID);
        return this;
    }

    @Override
    public FeePaymentObj setPayerName(String name) {
        this.object.setPayerName(name);
        return this;
    }

    @Override
    public FeePaymentObj setPayerAddress(String address) {
        this.object.setPayerAddress(address);
        return this;
    }
}
