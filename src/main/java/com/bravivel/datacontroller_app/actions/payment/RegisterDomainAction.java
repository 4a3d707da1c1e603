/*
 * Action that wraps a DomainBuyPaymentObj for registering a domain; the object is set only in the
 * constructor and read through getPaymentObj, with TAG and user ID kept by the base Action.
 */
package com.bravivel.datacontroller_app.actions.payment;

import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainBuyPaymentObj;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RegisterDomainAction extends Action {

    private DomainBuyPaymentObj paymentObj;

    public RegisterDomainAction(String TAG, String userID, DomainBuyPaymentObj paymentObj) {
        super(TAG, userID);
        this.paymentObj = paymentObj;
    }

    public DomainBuyPaymentObj getPaymentObj() {
        return paymentObj;
    }
}
