/*
 * Carries the amount, signature, receipt and receipt signature of an invoice as plain strings with
 * getters; InvoiceResObj.setSign takes only the signature from it, so the other three values stay
 * with this object.
 */
package com.bravivel.timewebsdk.beans.response.payment;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class InvoiceSignDataResObj extends BaseResponse {
    /**
     * Сумма счета
     */
    private String amount;
    /**
     * Хеш данных счета
     */
    private String signature;
    /**
     * Хеш обменных данных
     */
    private String receipt;
    /**
     * Сигнатура подписи биллинга
     */
    private String receipt_signature;

    public String getAmount() {
        return amount;
    }

    public String getSignature() {
        return signature;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getReceipt_signature() {
        return receipt_signature;
    }
}
