/*
 * Describes a payment being built: user name, payer id, name, address and the docs-by-email flag,
 * with setters returning T for chaining, plus the invoice request it produces.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.request.payment.common.InvoiceReqObj;

public interface IPaymentObject <T extends IPaymentObject>{

    String getUserName();

    boolean receiveDocsByEmail();

    T setReceiveDocsByEmail(boolean receiveDocsByEmail);

    Integer getPayerID();

    T setPayerID(int payer_id);

    T setPayerName(String name);

    T setPayerAddress(String address);

    InvoiceReqObj getInvoiceObj();
}
