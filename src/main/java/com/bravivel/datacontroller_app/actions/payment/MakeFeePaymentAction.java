/*
 * Action that wraps a FeePaymentObj describing a fee payment; the object is set only in the
 * constructor and read through getFeePaymentObj, with TAG and user ID kept by the base Action.
 */
package com.bravivel.datacontroller_app.actions.payment;

import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Оплата fee
 */

public class MakeFeePaymentAction extends Action {

    private FeePaymentObj feePaymentObj;

    public MakeFeePaymentAction(String TAG, String userID, FeePaymentObj feePaymentObj) {
        super(TAG, userID);
        this.feePaymentObj = feePaymentObj;
    }

    public FeePaymentObj getFeePaymentObj() {
        return feePaymentObj;
    }
}
