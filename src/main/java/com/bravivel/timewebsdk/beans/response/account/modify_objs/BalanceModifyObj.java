/*
 * Combines an account status response, delay-payment info and precomputed monthly fee numbers into
 * one balance model. Balance, blocked state and days left are read from the status response on
 * each call. Fees, last payer type and the individual-payer flag are fixed at construction.
 * Subclasses derive the two fee values from their own reports before calling this constructor.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.payment.DelayPaymentInfoResObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BalanceModifyObj implements IModifyObject, IModelBalance {
    private DelayPaymentInfoResObj delayPaymentInfoResObj;
    private AccountStatusResObj statusResObj;
    private int monthlyFeeFull;
    private int monthlyFeeRate;
    private PersonType lastPayerType;
    private boolean hasIndividualPayers;

    /**
     * The fee arguments are already whole numbers, and they are stored as given without checks.
     */
    public BalanceModifyObj(DelayPaymentInfoResObj delayPaymentInfoResObj, AccountStatusResObj statusResObj, PersonType lastPayerType, boolean hasIndividualPayers, int monthlyFeeFull, int monthlyFeeRate) {
        this.delayPaymentInfoResObj = delayPaymentInfoResObj;
        this.statusResObj = statusResObj;
        this.lastPayerType = lastPayerType;
        this.hasIndividualPayers = hasIndividualPayers;
        this.monthlyFeeFull = monthlyFeeFull;
        this.monthlyFeeRate = monthlyFeeRate;
    }

    /**
     * Only the status response is listed, not the delay-payment info.
     */
    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> responses = new ArrayList<>();
        responses.add(statusResObj);
        return responses;
    }

    @Override
    public IDelayPayment getDelayPaymentInfo() {
        return delayPaymentInfoResObj;
    }

    @Override
    public boolean isAccountBlocked() {
        return statusResObj.isBlocked();
    }

    /**
     * The status response floors the balance, so any fraction is dropped.
     */
    @Override
    public int getBalance() {
        return statusResObj.getBalance();
    }

    @Override
    public int getDayToLeft() {
        return statusResObj.getDaysLeft();
    }

    /**
     * Counts from the current device time, so each call can return a different instant. With 10
     * days left it returns now plus ten days at the same clock time, and a negative count gives a
     * past date.
     */
    @Override
    public Date getDateToLeft() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, getDayToLeft());
        return c.getTime();
    }

    @Override
    public int getMonthlyFeeFull() {
        return monthlyFeeFull;
    }

    @Override
    public int getMonthlyFeeRate() {
        return monthlyFeeRate;
    }

    @Override
    public PersonType getLastPayerType() {
        return lastPayerType;
    }

    @Override
    public boolean hasIndividualPayers() {
        return hasIndividualPayers;
    }
}
