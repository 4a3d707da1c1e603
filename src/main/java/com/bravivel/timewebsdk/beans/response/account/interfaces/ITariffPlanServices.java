/*
 * Quota and usage counters for an account's hosted resources. Each resource group (disk, email,
 * sites, users, SQL, databases and CPU) has four int getters: plan quota, limit quota, added quota
 * and amount used.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface ITariffPlanServices {

    int getDisk_space_plan_quota();

    int getDisk_space_used();

    int getDisk_space_limit_quota();

    int getDisk_space_add_quota();

    int getEmail_plan_quota();

    int getEmail_limit_quota();

    int getEmail_add_quota();

    /**
     * Email usage is named as space used, while the other groups name it plain used.
     */
    int getEmail_space_used();

    int getSites_plan_quota();

    int getSites_limit_quota();

    int getSites_add_quota();

    int getSites_used();

    int getUsers_plan_quota();

    int getUsers_limit_quota();

    int getUsers_add_quota();

    int getUsers_used();

    /**
     * SQL and Db are separate groups, each with its own four counters.
     */
    int getSQL_limit_quota();

    int getSQL_plan_quota();

    int getSQL_add_quota();

    int getSQL_used();

    int getDb_used();

    int getDb_add_quota();

    int getDb_limit_quota();

    int getDb_plan_quota();

    int getCpu_used();

    int getCpu_add_quota();

    int getCpu_limit_quota();

    int getCpu_plan_quota();
}
