/*
 * Carries a domain-prolongation payment: the user name, the domains to extend and the payment
 * service, plus an optional invoice request body. Unlike the registration variant it keeps no
 * person ID or auto-prolong flag. Payer data lives only in the invoice object, which the
 * four-argument constructor sets; getPayerID and the payer setters read or write it, and the
 * setters return this for chaining.
 */
package com.bravivel.timewebsdk.beans.request.payment.invoice;

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.interfaces.IPaymentDomainObject;

import java.util.List;

public class DomainProlongPaymentObj implements IPaymentDomainObject {

    private String userName;
    /**
     * Defaults to false, since no constructor sets it.
     */
    protected boolean receiveDocsByEmail;
    private InvoiceReqObj object;
    private List<IDomainInfo> domainInfos;
    private PaymentService service;

    /**
     * Builds without an invoice body, leaving the invoice object null.
     */
    public DomainProlongPaymentObj(String userName, List<IDomainInfo> domainInfos, PaymentService service) {
        this.userName = userName;
        this.domainInfos = domainInfos;
        this.service = service;
    }

    public DomainProlongPaymentObj(String userName, List<IDomainInfo> domainInfos, PaymentService service, InvoiceReqObj invoiceBody) {
        this.userName = userName;
        this.domainInfos = domainInfos;
        this.service = service;
        this.object = invoiceBody;
    }

    @Override
    public Integer getPayerID() {
        return object.getPayerID();
    }

    @Override
    public boolean receiveDocsByEmail() {
        return receiveDocsByEmail;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public InvoiceReqObj getInvoiceObj() {
        return object;
    }

    @Override
    public DomainProlongPaymentObj setReceiveDocsByEmail(boolean sendByEmail) {
        this.receiveDocsByEmail = sendByEmail;
        return this;
    }

    @Override
    public List<IDomainInfo> getDomains() {
        return domainInfos;
    }

    public PaymentService getService() {
        return service;
    }

    /**
     * Changes the wrapped invoice object in place rather than a copy, then returns this.
     */
    @Override
    public DomainProlongPaymentObj setPayerID(int payerID) {
        this.object.setPayerID(payerID);
        return this;
    }

    @Override
    public DomainProlongPaymentObj setPayerName(String name) {
        this.object.setPayerName(name);
        return this;
    }

    @Override
    public DomainProlongPaymentObj setPayerAddress(String address) {
        this.object.setPayerAddress(address);
        return this;
    }
}
