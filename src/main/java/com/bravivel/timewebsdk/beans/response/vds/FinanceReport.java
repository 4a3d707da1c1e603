/*
 * Holds the cost figures of a VDS finance report and exposes each as a whole number rounded down
 * with Math.floor. Currency defaults to the RUB code. The mail-quota count and cost live in a
 * nested components object, which backs both the post-quota view and the full monthly cost.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.MoneyCurrency;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelFinanceReport;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPostQuota;

public class FinanceReport implements IModelFinanceReport {
    private String currency = MoneyCurrency.RUB.getValue();
    private double hourly_cost;
    private double hourly_fee;
    private double monthly_cost;
    private double monthly_fee;
    private Components components = new Components();
    private int discount_percent;

    public void setPostQuota(int postQuota) {
        components.mail_quota_count = postQuota;
    }

    @Override
    public MoneyCurrency getMoneyCurrency() {
        return MoneyCurrency.getType(currency);
    }

    @Override
    public IModelVdsPostQuota getPostQuota() {
        // Builds a new view on each call that reads components when asked, so a later setPostQuota
        // shows through it.
        return new IModelVdsPostQuota() {
            @Override
            public int getPostQuota() {
                return components.mail_quota_count;
            }

            @Override
            public int getSumm() {
                return (int) Math.floor(components.mail_quota_cost);
            }
        };
    }

    @Override
    public int getHourlyCost() {
        return (int) Math.floor(hourly_cost);
    }

    @Override
    public int getHourlyFee() {
        return (int) Math.floor(hourly_fee);
    }

    @Override
    public int getMonthlyFullCost() {
        // Adds the mail quota before flooring: 99.6 plus 0.6 gives 100, while flooring each part
        // first would give 99.
        double mail_quota_cost = components != null ? components.mail_quota_cost : 0;
        return (int) Math.floor(monthly_cost + mail_quota_cost);
    }

    @Override
    public int getMonthlyFee() {
        return (int) Math.floor(monthly_fee);
    }

    class Components {
        double mail_quota_cost;
        int mail_quota_count;
    }
}
