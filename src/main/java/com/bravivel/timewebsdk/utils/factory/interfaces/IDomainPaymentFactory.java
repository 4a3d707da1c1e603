/*
 * Starts a domain payment: makeBuy takes domain info and a period for purchase, makeProlong takes
 * existing domains for renewal.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;

import java.util.List;

public interface IDomainPaymentFactory {
    IDomainBuyPaymentFactory makeBuy(List<IDomainInfo> domains, int period);

    IDomainProlongPaymentFactory makeProlong(List<IDomain> domains);
}
