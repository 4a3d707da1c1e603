package com.bravivel.timewebsdk.beans.response.payment;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;

/**
 * Информация о предоставленной отсрочке платежа
 *
 */
public class DelayPaymentInfoResObj extends BaseResponse implements IDelayPayment {
    /**
     * Признак, что отсрочка платежа еще действует
     */
    private boolean is_active;
    /**
     * Признак, что отсрочка платежа еще разрешена
     */
    private boolean available;
    /**
     * Дней осталось до конца отсрочки платежа
     */
    private double days_left;
    /**
     * Долг
     */
    private double debt;

    @Override
    public boolean isActive() {
        return is_active;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public int getDayToLeft() {
        // Truncates toward zero, so 2.9 days left reports as 2; a fraction of a day is dropped.
        return (int) days_left;
    }

    @Override
    public int getDebit() {
        // Rounds down, so a debt of 150.99 reports as 150; negative values round away from zero
        // (-0.5 becomes -1).
        return (int) Math.floor(debt);
    }
}
