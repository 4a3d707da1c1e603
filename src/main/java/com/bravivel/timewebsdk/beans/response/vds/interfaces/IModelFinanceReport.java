/*
 * Sums up server charges as integer hourly and monthly fees and costs, plus a post quota model and
 * the currency of these amounts.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.MoneyCurrency;

public interface IModelFinanceReport {
    int getHourlyFee();

    int getHourlyCost();

    int getMonthlyFee();

    int getMonthlyFullCost();

    IModelVdsPostQuota getPostQuota();

    MoneyCurrency getMoneyCurrency();
}
