/*
 * Domain renewal factory; adds withBonuses and withUse to the shared methods, each returning
 * DomainProlongPaymentObj.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;

public interface IDomainProlongPaymentFactory extends I3dPathPaymentFactory<DomainProlongPaymentObj> {
    DomainProlongPaymentObj withBonuses();

    DomainProlongPaymentObj withUse();
}
