/*
 * Action that wraps a DomainProlongPaymentObj for extending a domain; the object is set only in
 * the constructor and read through getPaymentObj, with TAG and user ID kept by the base Action.
 */
package com.bravivel.datacontroller_app.actions.payment;

import com.bravivel.timewebsdk.beans.request.payment.invoice.DomainProlongPaymentObj;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ProlongDomainAction extends Action {

    private DomainProlongPaymentObj paymentObj;

    public ProlongDomainAction(String TAG, String userID, DomainProlongPaymentObj paymentObj) {
        super(TAG, userID);
        this.paymentObj = paymentObj;
    }

    public DomainProlongPaymentObj getPaymentObj() {
        return paymentObj;
    }
}
