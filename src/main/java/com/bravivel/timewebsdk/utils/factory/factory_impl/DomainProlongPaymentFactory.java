/*
 * Builds domain-prolongation payment requests for one user and a fixed set of domains, with one
 * method per payment channel. Account and bonus payments carry no invoice. Every other channel
 * builds an invoice from three helpers: the domain titles, the total price and whether a deferred
 * payment is active. Price and titles are recomputed on each call from the stored copy of the
 * domains.
 */
package com.bravivel.timewebsdk.utils.factory.factory_impl;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.BankPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.CardPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.GPayPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.OtherPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.ReceiptPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.request.DomainProlongationInvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainProlongPaymentFactory;

import java.util.ArrayList;
import java.util.List;

class DomainProlongPaymentFactory implements IDomainProlongPaymentFactory {
    private String userName;
    private List<IDomainInfo> domains;
    /**
     * May be null, which means there is no deferred debt; isDelayActive and getPrice both check
     * for it.
     */
    private IDelayPayment delayPayment;

    DomainProlongPaymentFactory(String userName, List<IDomain> domains, IDelayPayment delayPayment) {
        this.delayPayment = delayPayment;
        this.userName = userName;
        // Copies the list, so later changes to the caller's list do not alter requests built
        // afterwards. The copy also lets the IDomain elements be held as IDomainInfo.
        this.domains = new ArrayList<>(domains);
    }

    @Override
    public DomainProlongPaymentObj withUse() {
        // No invoice is attached, so neither the price nor the delay status is computed here.
        return new DomainProlongPaymentObj(userName, domains, PaymentService.USE);
    }

    @Override
    public DomainProlongPaymentObj withBonuses() {
        return new DomainProlongPaymentObj(userName, domains, PaymentService.BONUS);
    }

    @Override
    public DomainProlongPaymentObj withBankCard(boolean autoChoose) {
        // The payer id slot stays null for card, wallet and GPay invoices; only the payer-object
        // receipt and bank-account methods fill it.
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new CardPaymentMethod(autoChoose));
        return new DomainProlongPaymentObj(userName, domains,
                PaymentService.INVOICE_BANK_CARD, invoice);
    }

    @Override
    public DomainProlongPaymentObj withYandex() {
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new OtherPaymentMethod(InvoiceType.YANDEX));
        return new DomainProlongPaymentObj(userName,
                domains, PaymentService.INVOICE_YANDEX, invoice);
    }

    @Override
    public DomainProlongPaymentObj withWebMoney() {
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new OtherPaymentMethod(InvoiceType.WEB_MONEY));
        return new DomainProlongPaymentObj(userName,
                domains, PaymentService.INVOICE_WEB_MONEY, invoice);
    }

    @Override
    public DomainProlongPaymentObj withQiwi() {
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new OtherPaymentMethod(InvoiceType.QIWI));
        return new DomainProlongPaymentObj(userName,
                domains, PaymentService.INVOICE_QIWI, invoice);
    }

    @Override
    public DomainProlongPaymentObj withGPay(String token) {
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new GPayPaymentMethod(token));
        return new DomainProlongPaymentObj(userName, domains,
                PaymentService.INVOICE_GPAY, invoice);
    }

    @Override
    public DomainProlongPaymentObj withReceipt(IPayerIndividual payer, boolean sendReceipt) {
        // Passes the chosen individual's id. The overload below passes null instead and sets the
        // name and address on the result.
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), payer.getPayerId(), getDomainsList(), new ReceiptPaymentMethod(sendReceipt));
        return new DomainProlongPaymentObj(userName, domains,
                PaymentService.INVOICE_RECEIPT, invoice);
    }

    @Override
    public DomainProlongPaymentObj withReceipt(String payerName, String payerAdress,
                                               boolean sendReceipt) {
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), null, getDomainsList(), new ReceiptPaymentMethod(sendReceipt));
        return new DomainProlongPaymentObj(userName,
                domains, PaymentService.INVOICE_RECEIPT, invoice)
                .setPayerName(payerName).setPayerAddress(payerAdress);
    }

    @Override
    public DomainProlongPaymentObj withBankAccount(IPayerOrganization payer, boolean sendInvoice,
                                                   boolean sendByEmail) {
        // The organization's payer id goes into the invoice, while sendByEmail is set on the outer
        // request rather than the invoice.
        DomainProlongationInvoiceReqObj invoice = new DomainProlongationInvoiceReqObj(isDelayActive(),
                getPrice(), payer.getPayerId(), getDomainsList(), new BankPaymentMethod(sendInvoice));
        return new DomainProlongPaymentObj(userName, domains,
                PaymentService.INVOICE_RECEIPT, invoice)
                .setReceiveDocsByEmail(sendByEmail);
    }

    /**
     * Titles come out in the stored domains' order; an empty list gives an empty title list.
     */
    private List<String> getDomainsList() {
        List<String> domains = new ArrayList<>();

        for (IDomainInfo domainInfo : this.domains)
            domains.add(domainInfo.getDomainTitle());

        return domains;
    }

    private boolean isDelayActive() {
        return (delayPayment != null) && (delayPayment.isActive());
    }

    /**
     * Domains held as IDomain are charged their state's payment sum, cut to a whole number by
     * intValue; all others use their zone's prolongation price. The debit is added whenever
     * delayPayment is present, even when isDelayActive is false. For example, domains of 300 and
     * 450 with a debit of 100 give 850.
     */
    private int getPrice() {
        int sum = 0;
        for (IDomainInfo domain : domains) {

            if (domain instanceof IDomain)
                sum += ((IDomain) domain).getDomainState().getPaymentSum().intValue();
            else
                sum += domain.getDomainZone().getProlongationPrice();

        }

        if (delayPayment != null)
            sum += delayPayment.getDebit();

        return sum;
    }

}
