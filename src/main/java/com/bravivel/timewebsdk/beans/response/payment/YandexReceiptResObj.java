/*
 * Payment receipt fields kept as received; only the merchant receipt getter transforms its data.
 */
package com.bravivel.timewebsdk.beans.response.payment;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IYandexReceipt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class YandexReceiptResObj extends BaseResponse implements IYandexReceipt {
    private String customerNumber;
    private String scid;
    private String shopId;
    private String sum;
    private JsonElement ym_merchant_receipt;

    @Override
    public String getCustomerNum() {
        return customerNumber;
    }

    @Override
    public String getScid() {
        return scid;
    }

    @Override
    public String getShopID() {
        return shopId;
    }

    @Override
    public String getSum() {
        return sum;
    }

    /**
     * Serializes the element with Gson, replaces each backslash-quote with a plain quote, then
     * drops the first character and the last two, so a ten-character result keeps characters 1
     * through 7.
     */
    @Override
    public String getYmMerchantReceipt() {
        String parsed = new Gson().toJson(ym_merchant_receipt).replaceAll("\\\\\"", "\"");
        return parsed.substring(1, parsed.length() - 2);
    }
}
