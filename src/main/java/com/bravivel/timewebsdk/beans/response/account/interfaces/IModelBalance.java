/*
 * Read-only account balance view: balance and monthly fee figures, time left as both a date and a
 * day count, blocking state, delay payment details and payer facts.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PersonType;

import java.util.Date;

public interface IModelBalance {

    int getBalance();

    int getMonthlyFeeRate();

    int getMonthlyFeeFull();

    Date getDateToLeft();

    int getDayToLeft();

    boolean isAccountBlocked();

    IDelayPayment getDelayPaymentInfo();

    boolean hasIndividualPayers();

    PersonType getLastPayerType();
}
