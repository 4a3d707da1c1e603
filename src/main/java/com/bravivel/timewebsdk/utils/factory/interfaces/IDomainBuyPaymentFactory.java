/*
 * Domain purchase factory; besides the shared payment methods, it offers withBonuses and withUse,
 * each returning a DomainBuyPaymentObj.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;

public interface IDomainBuyPaymentFactory extends I3dPathPaymentFactory<DomainBuyPaymentObj> {
    DomainBuyPaymentObj withBonuses();

    DomainBuyPaymentObj withUse();
}
