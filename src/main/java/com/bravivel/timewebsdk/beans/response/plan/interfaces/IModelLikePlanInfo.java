/*
 * Basic plan data shared by a plan and its paired variant: name, ids, group, monthly and yearly
 * rates, and billing period.
 */
package com.bravivel.timewebsdk.beans.response.plan.interfaces;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;

public interface IModelLikePlanInfo {

    String getPlanName();
    int getId();
    int getLikeId();
    String getPlanGroup();
    int getRateMonthly();
    int getRateYearly();
    PlanPeriod getPeriod();

}
