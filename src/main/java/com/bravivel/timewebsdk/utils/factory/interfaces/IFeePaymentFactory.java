/*
 * Fee factory offering only the shared payment methods, producing FeePaymentObj.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.request.payment.invoice.FeePaymentObj;

public interface IFeePaymentFactory extends I3dPathPaymentFactory<FeePaymentObj> {
}
