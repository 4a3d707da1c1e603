/*
 * Holds what a domain-registration payment needs: the account user name, person ID, auto-prolong
 * flag, the domains and the payment service, plus an optional invoice request body. Payer ID, name
 * and address are not stored here but read from and written to that invoice object, which only the
 * six-argument constructor sets. The setters return this, so calls can be chained, as in
 * setPayerID(5).setPayerName(name).
 */
package com.bravivel.timewebsdk.beans.request.payment.invoice;

import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.interfaces.IPaymentDomainObject;

import java.util.List;

public class DomainBuyPaymentObj implements IPaymentDomainObject {

    private String userName;
    private int personID;
    private boolean autoprolong;
    /**
     * Protected and set by neither constructor, so it starts false until setReceiveDocsByEmail is
     * called.
     */
    protected boolean receiveDocsByEmail;
    private InvoiceReqObj object;
    private List<IDomainInfo> domainInfos;
    private PaymentService service;

    /**
     * Leaves the invoice object null, so getInvoiceObj returns null for instances built this way.
     */
    public DomainBuyPaymentObj(String userName, int personID, boolean autoprolong,
                               List<IDomainInfo> domainInfos, PaymentService service) {
        this.userName = userName;
        this.personID = personID;
        this.autoprolong = autoprolong;
        this.domainInfos = domainInfos;
        this.service = service;
    }

    public DomainBuyPaymentObj(String userName, int personID, boolean autoprolong,
                               List<IDomainInfo> domainInfos, PaymentService service, InvoiceReqObj invoiceBody) {
        this.userName = userName;
        this.personID = personID;
        this.autoprolong = autoprolong;
        this.domainInfos = domainInfos;
        this.service = service;
        this.object = invoiceBody;
    }

    public int getPersonID() {
        return personID;
    }

    public boolean isAutoProlong() {
        return autoprolong;
    }

    /**
     * Reads the payer from the invoice object rather than a field of its own, so the value follows
     * any later setPayerID call.
     */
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
    public DomainBuyPaymentObj setReceiveDocsByEmail(boolean sendByEmail) {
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
     * Writes into the invoice object passed to the constructor, so any other holder of that
     * InvoiceReqObj sees the change.
     */
    @Override
    public DomainBuyPaymentObj setPayerID(int payerID) {
        this.object.setPayerID(payerID);
        return this;
    }

    @Override
    public DomainBuyPaymentObj setPayerName(String name) {
        this.object.setPayerName(name);
        return this;
    }

    @Override
    public DomainBuyPaymentObj setPayerAddress(String address) {
        this.object.setPayerAddress(address);
        return this;
    }
}
