/*
 * Plan description fields kept in snake_case as delivered; getters convert the period string
 * through PlanPeriod.getType and round money values up to whole numbers. PlanInfoResObj extends it
 * with a linked similar plan.
 */
package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelLikePlanInfo;

@SuppressWarnings("unused")
public class LikePlanInfoResObj implements IModelLikePlanInfo {

    /**
     * Plan ID.
     */
    private int id;

    private String plan_name_latin;
    private String plan_name;
    private int id_group;


    /**
     * Id похожего тарифного плана.
     */
    private int like_id;

    private double rate_daily;

    private double rate_yearly;

    /**
     * Period.
     */
    private String period;

    /**
     * User quota
     */
    private int users_quota;

    /**
     * Sites quota
     */
    private int sites_quota;

    /**
     * MySQL quota
     */
    private int mysql_quota;

    /**
     * Disk quota
     */
    private int disk_quota;

    /**
     * Месячная стоимость плана
     */
    private double rate;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getLikeId() {
        return like_id;
    }

    @Override
    public PlanPeriod getPeriod() {
        return PlanPeriod.getType(period);
    }

    @Override
    public String getPlanName() {
        return plan_name;
    }

    /**
     * The group is taken from the Latin plan name field, not from id_group.
     */
    @Override
    public String getPlanGroup() {
        return plan_name_latin;
    }

    /**
     * Math.ceil rounds up before the int cast, so 1199.01 becomes 1200 and 1200.0 stays 1200.
     */
    @Override
    public int getRateYearly() {
        return (int) Math.ceil(rate_yearly);
    }

    /**
     * Monthly value comes from the rate field, e.g. 349.2 gives 350.
     */
    @Override
    public int getRateMonthly() {
        return (int) Math.ceil(rate);
    }
}
