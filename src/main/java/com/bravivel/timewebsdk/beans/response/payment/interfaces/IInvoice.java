/*
 * Invoice view giving its id, checksum and payment confirmation URL.
 */
package com.bravivel.timewebsdk.beans.response.payment.interfaces;

public interface IInvoice {
    int getInvoiceId();

    String getInvoiceChksum();

    String getConfirmUrl();
}
