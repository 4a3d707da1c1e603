/*
 * Builds a hosting payment item whose period is an ISO 8601 duration string derived from a month
 * count.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_item;

import com.bravivel.timewebsdk.beans.request.payment.common.PaymentItem;

public class FeePaymentItem extends PaymentItem {
    public FeePaymentItem(int months) {
        super("hosting");
        this.params = new Param();
        // Only 12, 24 and 36 become years: 24 gives P2Y, while 18 or 48 stay as months, P18M and
        // P48M.
        if (months == 12 || months == 24 || months == 36) {
            params.period = "P" + months / 12 + "Y";
        } else {
            params.period = "P" + months + "M";
        }
    }
}
