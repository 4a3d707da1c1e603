/*
 * Computes hosting payment totals for month and year periods. A constructor fixes the account
 * type, both rates and the multi-year flag, and may derive a yearly discount percent. The account
 * service and domain lists must be set before any sum getter is called, because the shared sum
 * helper iterates both. Month sums scale the monthly rate and year sums scale the yearly rate;
 * both then add per-month service costs and domain payment sums, and raise the total to at least
 * 50.
 */
package com.bravivel.timewebsdk.beans.response.account.items;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAccountService;

import java.util.List;

public class HostingPaymentFeeSettings implements IPaymentFeeSetting {

    /**
     * Base rates, multiplied by the period count in the sum helpers.
     */
    private int monthRate;
    private int yearRate;

    private int delay;
    private AccountType accountType;
    /**
     * Whole-number percent; stays 0 unless the five-argument constructor gets a non-zero full
     * yearly rate.
     */
    private int discount = 0;
    private boolean canPayMoreOneYear;

    /**
     * Both lists are iterated without null checks, so they must be set before any sum is read.
     */
    private List<IAccountService> accountServices;
    private List<IDomain> domainsToPay;

    /**
     * Leaves discount at 0, so every year discount getter returns 0.
     */
    public HostingPaymentFeeSettings(boolean canPayMoreOneYear, AccountType accountType, int monthRate, int yearRate) {
        this.accountType = accountType;
        this.monthRate = monthRate;
        this.yearRate = yearRate;
        this.canPayMoreOneYear = canPayMoreOneYear;
    }


    public HostingPaymentFeeSettings(boolean canPayMoreOneYear, AccountType accountType, int monthRate, int fullYearRate, int yearRate) {
        this.accountType = accountType;
        this.monthRate = monthRate;
        this.canPayMoreOneYear = canPayMoreOneYear;
        this.yearRate = yearRate;
        // A zero full rate would divide by zero, so the discount then stays 0.
        if (fullYearRate != 0) {
            // Example: full 1200 and year 1000 give 200/1200*100 = 16.67, truncated to 16; a year
            // rate above the full rate gives a negative percent.
            discount = (int) (((double) (fullYearRate - yearRate) / fullYearRate) * 100);
        }
    }

    @Override
    public int getMonthPaySumm() {
        // Each month getter passes its month count, so service costs scale with the period.
        return computeMonthSum(1);
    }

    @Override
    public int get2MonthPaySumm() {
        return computeMonthSum(2);
    }

    @Override
    public int get3MonthPaySumm() {
        return computeMonthSum(3);
    }

    @Override
    public int get6MonthPaySumm() {
        return computeMonthSum(6);
    }

    @Override
    public int get3MonthDiscount() {
        // Month periods carry no discount; only the year getters report one.
        return 0;
    }

    @Override
    public int get6MonthDiscount() {
        return 0;
    }

    @Override
    public int getYearPaySumm() {
        // Example: yearRate 1000, one service costing 10 and no domains give 1000 + 10*12 = 1120.
        return computeYearSum(1);
    }

    @Override
    public int get2YearPaySumm() {
        // Multiplies the whole one-year total, including domain sums and the 50 floor, rather than
        // scaling only the rate.
        return getYearPaySumm() * 2;
    }

    @Override
    public int get3YearPaySumm() {
        return getYearPaySumm() * 3;
    }

    @Override
    public int getYearDiscount() {
        // discount is already an int, so the floor leaves it unchanged.
        return (int) Math.floor(discount);
    }

    @Override
    public int get2YearDiscount() {
        // Multi-year periods reuse the one-year percent.
        return getYearDiscount();
    }

    @Override
    public int get3YearDiscount() {
        return getYearDiscount();
    }

    @Override
    public boolean canPayMoreOneYear() {
        return canPayMoreOneYear;
    }

    @Override
    public AccountType getAccountType() {
        return accountType;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Stores the list reference; the sum helpers read it on each later call.
     */
    public void setAccountServicesToPay(List<IAccountService> accountServices) {
        this.accountServices = accountServices;
    }

    public void setDomainsToPay(List<IDomain> domainsToPay) {
        this.domainsToPay = domainsToPay;
    }

    private int computeMonthSum(int months) {
        // Example: monthRate 300 over 3 months gives 900 before extras, and each service is
        // charged for 3 months.
        int summ = monthRate * months;
        return computeAdditionalSum(summ, months);
    }

    private int computeYearSum(int years) {
        int summ = yearRate * years;
        // Converts years to months so per-month service costs cover the whole span.
        return computeAdditionalSum(summ, years * 12);
    }

    // Adds monthly service costs and domain payments; the total is never below 50
    private int computeAdditionalSum(int summ, int month) {
        for (IAccountService service : accountServices) {
            // Each service cost counts per month, so it is multiplied by the period length.
            summ += (service.getCost() * month);
        }

        for (IDomain domain : domainsToPay) {
            // Domain sums are added once whatever the period; a null sum skips that domain, but a
            // null domain state throws NullPointerException.
            Integer sum = domain.getDomainState().getPaymentSum();
            if (sum != null) {
                summ += sum;
            }
        }
        // Example: a 30 total is raised to 50.
        if (summ < 50) {
            summ = 50;
        }
        return summ;
    }
}
