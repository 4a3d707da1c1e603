/*
 * Creates payment factories tied to one user name. getBuilder stores the name, and each make
 * method passes it to a new factory instance along with the caller's domains or fee data and
 * delay-payment data. Each single-item overload wraps its argument in a one-element list and
 * delegates to the list overload, so both forms build the same factory type.
 */
package com.bravivel.timewebsdk.utils.factory.factory_impl;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainBuyPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IDomainProlongPaymentFactory;
import com.bravivel.timewebsdk.utils.factory.interfaces.IFeePaymentFactory;

import java.util.Collections;
import java.util.List;

public class PaymentBuilderImpl {
    protected String userName;

    /**
     * Private, so instances can only be created through getBuilder.
     */
    private PaymentBuilderImpl(String userName) {
        this.userName = userName;
    }

    public static PaymentBuilderImpl getBuilder(String userName) {
        return new PaymentBuilderImpl(userName);
    }

    public IDomainBuyPaymentFactory makeDomainBuyObj(IDomainInfo domain, boolean privacy_protection, IDelayPayment delay_pay, int event) {
        // Collections.singletonList returns an immutable list of one element; a null domain gives
        // a list holding null, not an empty list.
        return makeDomainBuyObj(Collections.singletonList(domain), privacy_protection, delay_pay, event);
    }

    public IDomainBuyPaymentFactory makeDomainBuyObj(List<IDomainInfo> domains, boolean privacy_protection, IDelayPayment delay_pay, int event) {
        return new DomainRegisterPaymentFactory(userName, event, domains, privacy_protection, delay_pay);
    }

    public IDomainProlongPaymentFactory makeDomainsProlongBuyObj(IDomain domain, IDelayPayment delay_pay) {
        // Same wrapping as the purchase overload above; the list given to the factory cannot be
        // changed.
        return makeDomainsProlongBuyObj(Collections.singletonList(domain), delay_pay);
    }

    public IDomainProlongPaymentFactory makeDomainsProlongBuyObj(List<IDomain> domains, IDelayPayment delay_pay) {
        return new DomainProlongPaymentFactory(userName, domains, delay_pay);
    }

    /**
     * feeID is boxed, so callers may pass null; it is forwarded to the factory as given.
     */
    public IFeePaymentFactory makeFeePayment(int feeType,
                                             Integer feeID,
                                             IDelayPayment delay_pay) {
        return new FeePaymentFactory(userName, feeType, feeID, delay_pay);
    }
}
