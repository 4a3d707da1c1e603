/*
 * Computes prepayment sums for fixed periods from a single monthly rate. Each period multiplies
 * the rate and applies that period's fixed percent discount for 3, 6 and 12 months. Any total
 * under 50 is raised to a flat 50 with no discount. Two- and three-year sums are multiples of the
 * yearly sum, although canPayMoreOneYear reports false.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;

public class VdsPaymentFeeSettings implements IPaymentFeeSetting{

    private int monthRate;

    public VdsPaymentFeeSettings(int monthRate) {
        this.monthRate = monthRate;
    }

    @Override
    public int get3MonthDiscount() {
        return 5;
    }

    @Override
    public int get6MonthDiscount() {
        return 7;
    }

    @Override
    public int getYearDiscount() {
        return 10;
    }

    @Override
    public int getMonthPaySumm() {
        return monthRate >= 50 ? monthRate : 50;
    }

    @Override
    public int get2MonthPaySumm() {
        int sum =  monthRate * 2;
        return sum >= 50 ? sum : 50;
    }

    @Override
    public int get3MonthPaySumm() {
        int sum =  monthRate * 3;
        // Integer math truncates the discount: rate 100 gives 300 - 15 = 285, and rate 33 gives 99
        // - 4 = 95. Rate 10 gives a raw 30, so 50 is returned.
        return sum >= 50 ? sum - get3MonthDiscount() * sum / 100 : 50;
    }

    @Override
    public int get6MonthPaySumm() {
        int sum =  monthRate * 6;
        return sum >= 50 ? sum - get6MonthDiscount() * sum / 100 : 50;
    }

    @Override
    public int getYearPaySumm() {
        int sum =  monthRate * 12;
        // Rate 100 gives 1200 - 120 = 1080, so get2YearPaySumm yields 2160.
        return sum >= 50 ? sum - getYearDiscount() * sum / 100 : 50;
    }

    @Override
    public int get2YearPaySumm() {
        return 2 * getYearPaySumm();
    }

    @Override
    public int get3YearPaySumm() {
        return 3 * getYearPaySumm();
    }

    @Override
    public int get2YearDiscount() {
        return getYearDiscount();
    }

    @Override
    public int get3YearDiscount() {
        return getYearDiscount();
    }

    @Override
    public boolean canPayMoreOneYear() {
        return false;
    }

    @Override
    public AccountType getAccountType() {
        return AccountType.VDS;
    }
}
