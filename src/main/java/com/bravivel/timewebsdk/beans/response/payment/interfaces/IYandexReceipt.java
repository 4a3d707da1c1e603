/*
 * String-valued receipt fields; extends Serializable so implementations such as
 * YandexReceiptResObj can be Java-serialized.
 */
package com.bravivel.timewebsdk.beans.response.payment.interfaces;

import java.io.Serializable;

public interface IYandexReceipt extends Serializable {
    String getCustomerNum();

    String getScid();

    String getShopID();

    String getSum();

    String getYmMerchantReceipt();
}
