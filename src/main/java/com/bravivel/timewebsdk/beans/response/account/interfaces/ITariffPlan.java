/*
 * Read-only plan description: id, names, group name and group id, monthly, yearly and daily rates
 * as ints, quotas for sites, MySQL, disk and users, a type string and a billing period enum.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;

public interface ITariffPlan {

    int getId();

    String getPlan_name();

    String getGroup_name();

    int getRate_monthly();

    int getRate_yearly();

    int getRate_daily();

    String getPlan_name_latin();

    int getSites_quota();

    int getMysql_quota();

    int getDisk_quota();

    int getUsers_quota();

    String getType();

    PlanPeriod getPeriod();

    int getId_group();
}
