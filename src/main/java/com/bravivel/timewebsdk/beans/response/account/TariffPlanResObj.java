/*
 * Describes one tariff plan: identifiers, group and plan names, quotas, prices and billing period.
 * Prices are stored as doubles and returned rounded up to whole ints. The period text is mapped to
 * PlanPeriod on each call, and the disk quota is divided by 1000 before it is returned.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.ITariffPlan;

public class TariffPlanResObj extends BaseResponse implements ITariffPlan {
    private int id;
    private int id_group;
    private String group_name;
    private String type;
    private String plan_name;
    private String plan_name_latin;
    private int disk_quota;
    private int mysql_quota;
    private double rate;
    private double rate_daily;
    private double rate_yearly;
    private String period;
    private int like_id;
    private int users_quota;
    private int sites_quota;
    /**
     * Boxed so that an absent next plan can stay null instead of reading as 0.
     */
    private Integer next_plan_id;

    public int getLikePlanId() {
        return like_id;
    }

    public Integer getNextPlanId() {
        return next_plan_id;
    }

    @Override
    public String getGroup_name() {
        return group_name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getId_group() {
        return id_group;
    }

    @Override
    public PlanPeriod getPeriod() {
        return PlanPeriod.getType(period);
    }

    @Override
    public String getPlan_name() {
        return plan_name;
    }

    @Override
    public String getPlan_name_latin() {
        return plan_name_latin;
    }

    @Override
    public int getRate_monthly() {
        // Math.ceil rounds up before the int cast, so a rate of 99.01 gives 100 while 99.0 stays
        // 99; the daily and yearly getters below work the same way.
        return (int) Math.ceil(rate);
    }

    @Override
    public int getRate_daily() {
        return (int) Math.ceil(rate_daily);
    }

    @Override
    public int getRate_yearly() {
        return (int) Math.ceil(rate_yearly);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getDisk_quota() {
        // Integer division truncates, e.g. 10000 gives 10 and 1500 gives 1.
        return disk_quota == 0 ? 0 : disk_quota / 1000;
    }

    @Override
    public int getMysql_quota() {
        return mysql_quota;
    }

    @Override
    public int getSites_quota() {
        return sites_quota;
    }

    @Override
    public int getUsers_quota() {
        return users_quota;
    }
}
