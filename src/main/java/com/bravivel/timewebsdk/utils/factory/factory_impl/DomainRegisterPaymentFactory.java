/*
 * Builds domain-registration payment requests for one user, one person id and a set of domains,
 * with one method per payment channel. Every result carries the user name, person id,
 * auto-prolongation flag and domains. Account and bonus payments stop there. The other channels
 * add an invoice built from the domain titles, the summed registration price and the
 * deferred-payment status, all recomputed from the domains list on each call.
 */
package com.bravivel.timewebsdk.utils.factory.factory_impl;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.BankPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.CardPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.GPayPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.OtherPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.ReceiptPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.request.DomainRegistrationInvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainBuyPaymentFactory;

import java.util.ArrayList;
import java.util.List;

class DomainRegisterPaymentFactory implements IDomainBuyPaymentFactory {
    /**
     * Null means there is no deferred debt; isDelayActive and getPrice both check for it.
     */
    private IDelayPayment delayPayment;
    private List<IDomainInfo> domains;
    private int personID;
    private String userName;
    private boolean autoProlong;

    DomainRegisterPaymentFactory(String userName, int personID, List<IDomainInfo> domains,
                                 boolean autoProlong, IDelayPayment delayPayment) {
        this.userName = userName;
        this.personID = personID;
        // The caller's list is kept by reference. Adding or removing domains afterwards changes
        // the price, titles and domains of any request built later.
        this.domains = domains;
        this.autoProlong = autoProlong;
        this.delayPayment = delayPayment;
    }

    @Override
    public DomainBuyPaymentObj withUse() {
        // No invoice is attached, so price and delay status are not computed for account or bonus
        // payments.
        return new DomainBuyPaymentObj(userName, personID, autoProlong, domains, PaymentService.USE);
    }

    @Override
    public DomainBuyPaymentObj withBonuses() {
        return new DomainBuyPaymentObj(userName, personID, autoProlong, domains, PaymentService.BONUS);
    }

    @Override
    public DomainBuyPaymentObj withBankCard(boolean flag) {
        // The flag goes to the card method unchanged, and the payer id slot stays null, as for the
        // wallet and GPay methods.
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(), new CardPaymentMethod(flag));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_BANK_CARD, invoice);
    }

    @Override
    public DomainBuyPaymentObj withYandex() {
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(),
                new OtherPaymentMethod(InvoiceType.YANDEX));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_YANDEX, invoice);
    }

    @Override
    public DomainBuyPaymentObj withWebMoney() {
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(),
                new OtherPaymentMethod(InvoiceType.WEB_MONEY));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_WEB_MONEY, invoice);
    }

    @Override
    public DomainBuyPaymentObj withQiwi() {
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(),
                new OtherPaymentMethod(InvoiceType.QIWI));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_QIWI, invoice);
    }

    @Override
    public DomainBuyPaymentObj withGPay(String token) {
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(),
                new GPayPaymentMethod(token));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_GPAY, invoice);
    }

    @Override
    public DomainBuyPaymentObj withReceipt(IPayerIndividual payer, boolean sendReceipt) {
        // The individual's payer id goes into the invoice. The string overload below passes null
        // and sets the name and address on the result instead.
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), payer.getPayerId(), getDomainsList(),
                new ReceiptPaymentMethod(sendReceipt));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_RECEIPT, invoice);
    }

    @Override
    public DomainBuyPaymentObj withReceipt(String payerName, String payerAddress,
                                           boolean sendReceipt) {
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(
                isDelayActive(), getPrice(), null, getDomainsList(),
                new ReceiptPaymentMethod(sendReceipt));
        return new DomainBuyPaymentObj(userName, personID, autoProlong, domains,
                PaymentService.INVOICE_RECEIPT, invoice)
                .setPayerName(payerName).setPayerAddress(payerAddress);
    }

    @Override
    public DomainBuyPaymentObj withBankAccount(IPayerOrganization payer, boolean sendInvoice,
                                               boolean sendByEmail) {
        // The organization's payer id goes into the invoice, while sendByEmail is set on the outer
        // request.
        DomainRegistrationInvoiceReqObj invoice = new DomainRegistrationInvoiceReqObj(isDelayActive(),
                getPrice(), payer.getPayerId(), getDomainsList(), new BankPaymentMethod(sendInvoice));
        return new DomainBuyPaymentObj(userName, personID, autoProlong,
                domains, PaymentService.INVOICE_RECEIPT, invoice)
                .setReceiveDocsByEmail(sendByEmail);
    }

    /**
     * Titles come out in the list's order; an empty list gives an empty title list.
     */
    private List<String> getDomainsList() {
        List<String> domains = new ArrayList<>();

        for (IDomainInfo domainInfo : this.domains)
            domains.add(domainInfo.getDomainTitle());

        return domains;
    }

    /**
     * True only when a deferred payment exists and reports itself active.
     */
    private boolean isDelayActive() {
        return (delayPayment != null) && (delayPayment.isActive());
    }

    /**
     * Sums each domain zone's registration price and adds the deferred debit whenever delayPayment
     * is not null, whether or not it is active. For example, two domains at 199 each with a debit
     * of 50 give 448. An empty list with no delayPayment gives 0.
     */
    private int getPrice() {
        int sum = 0;
        for (IDomainInfo domain : domains)
            sum += domain.getDomainZone().getRegistrationPrice();

        if (delayPayment != null)
            sum += delayPayment.getDebit();

        return sum;
    }

}
