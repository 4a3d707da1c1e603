/*
 * Builds fee payment requests for one user, with one method per invoice channel. Each method wraps
 * a FeeInvoiceReqObj holding the same price, month count and deferred-payment status. The price is
 * the fixed sum given at construction plus any deferred debit, so no per-item totals are computed.
 * This class offers no account or bonus option.
 */
package com.bravivel.timewebsdk.utils.factory.factory_impl;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.BankPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.CardPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.GPayPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.OtherPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.payment_method.ReceiptPaymentMethod;
import com.bravivel.timewebsdk.beans.request.payment.request.FeeInvoiceReqObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.utils.factory.interfaces.IFeePaymentFactory;

class FeePaymentFactory implements IFeePaymentFactory {
    private String userID;
    private IDelayPayment delayPayment;
    private int summ;
    /**
     * Boxed, so it may be null; it is passed to every invoice as given.
     */
    private Integer monthCount;

    /**
     * summ is taken as already computed; getPrice only adds the deferred debit to it.
     */
    public FeePaymentFactory(String userID, int summ, Integer monthCount, IDelayPayment delayPayment) {
        this.userID = userID;
        this.delayPayment = delayPayment;
        this.summ = summ;
        this.monthCount = monthCount;
    }

    @Override
    public FeePaymentObj withBankCard(boolean autoChoose) {
        // The payer id slot stays null for card, wallet and GPay invoices; only the payer-object
        // methods fill it.
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(),  monthCount,
                null, new CardPaymentMethod(autoChoose));

        return new FeePaymentObj(userID, InvoiceType.BANK_CARD, invoice);
    }

    @Override
    public FeePaymentObj withYandex() {
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                null, new OtherPaymentMethod(InvoiceType.YANDEX));
        return new FeePaymentObj(userID, InvoiceType.YANDEX, invoice);
    }

    @Override
    public FeePaymentObj withWebMoney() {
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(),monthCount,
                null, new OtherPaymentMethod(InvoiceType.WEB_MONEY));
        return new FeePaymentObj(userID, InvoiceType.WEB_MONEY, invoice);
    }

    @Override
    public FeePaymentObj withQiwi() {
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                null, new OtherPaymentMethod(InvoiceType.QIWI));
        return new FeePaymentObj(userID, InvoiceType.QIWI, invoice);
    }

    @Override
    public FeePaymentObj withGPay(String token) {
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                null, new GPayPaymentMethod(token));
        return new FeePaymentObj(userID, InvoiceType.GPAY, invoice);
    }

    @Override
    public FeePaymentObj withReceipt(IPayerIndividual payer, boolean sendReceipt) {
        // The individual's payer id goes into the invoice. The string overload passes null and
        // sets the name and address on the result instead.
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                payer.getPayerId(), new ReceiptPaymentMethod(sendReceipt));

        return new FeePaymentObj(userID, InvoiceType.RECEIPT, invoice);
    }

    @Override
    public FeePaymentObj withReceipt(String payerName, String payerAddress,
                                     boolean sendReceipt) {
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                null, new ReceiptPaymentMethod(sendReceipt));

        return new FeePaymentObj(userID, InvoiceType.RECEIPT, invoice)
                .setPayerName(payerName).setPayerAddress(payerAddress);
    }

    @Override
    public FeePaymentObj withBankAccount(IPayerOrganization payer,
                                         boolean sendInvoice, boolean sendByEmail) {
        // The organization's payer id goes into the invoice, while sendByEmail is set on the outer
        // request.
        FeeInvoiceReqObj invoice = new FeeInvoiceReqObj(isDellayActive(), getPrice(), monthCount,
                payer.getPayerId(), new BankPaymentMethod(sendInvoice));

        return new FeePaymentObj(userID, InvoiceType.BANK_ACCOUNT, invoice)
                .setReceiveDocsByEmail(sendByEmail);
    }

    /**
     * True only when a deferred payment exists and reports itself active.
     */
    private boolean isDellayActive() {
        return (delayPayment != null) && (delayPayment.isActive());
    }

    /**
     * The debit is added whenever delayPayment exists, whether or not it is active. For example, a
     * summ of 500 with a debit of 120 gives 620.
     */
    private int getPrice() {
        int price = summ;
        if (delayPayment != null)
            price += delayPayment.getDebit();

        return price;
    }
}
