package com.bravivel.timewebsdk.beans.response.payment;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IInvoice;

import java.util.Map;

/**
 * Ответ сервера при созданнии счета на оплату
 *
 */
public class InvoiceResObj extends BaseResponse implements IInvoice {
    /**
     * Номер счета
     */
    private int invoice_id;
    /**
     * Хеш счета
     */
    private String invoice_chksum;
    /**
     * Подпись для покупки счета
     */
    private String sign;
    private Map<String, Object> payment_info;

    /**
     * Добавление подписи для данного счета
     *
     * @param sign подпись счета
     * @return данный объект с добавленной подписью
     */
    public InvoiceResObj setSign(InvoiceSignDataResObj sign) {
        // Takes only the signature from the sign data; the amount and receipt fields are not kept.
        this.sign = sign.getSignature();
        return this;
    }

    @Override
    public int getInvoiceId() {
        return invoice_id;
    }

    @Override
    public String getInvoiceChksum() {
        return invoice_chksum;
    }

    @Override
    public String getConfirmUrl() {
        // Null when payment_info is absent, has no "confirmation" map, or that map lacks
        // "confirmation_url".
        String url = null;
        try {
            Object confirmation = null;
            if (payment_info != null) {
                confirmation = payment_info.get("confirmation");
            }
            if (confirmation != null && confirmation instanceof Map) {
                url = (String) ((Map) confirmation).get("confirmation_url");
            }
        } catch (Exception e) {
            return null;
        }

        return url;
    }
}
