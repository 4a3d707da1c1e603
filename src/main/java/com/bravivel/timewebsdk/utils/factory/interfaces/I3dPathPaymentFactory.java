/*
 * Declares the payment-method choices a factory offers, each returning the finished payment object
 * T: card, wallets, bank account for an organization, or receipt for an individual.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;

public interface I3dPathPaymentFactory <T extends IPaymentObject> {
    T withBankCard(boolean save);
    T withYandex();
    T withWebMoney();
    T withGPay(String token);
    T withQiwi();
    T withBankAccount(IPayerOrganization payer,
                      boolean prepaid,
                      boolean email);
    T withReceipt(IPayerIndividual payer,
                  boolean email);
    /**
     * Receipt variant for a payer given as plain name and address strings rather than an
     * IPayerIndividual.
     */
    T withReceipt(String payer_name,
                  String payer_address,
                  boolean email);
}
