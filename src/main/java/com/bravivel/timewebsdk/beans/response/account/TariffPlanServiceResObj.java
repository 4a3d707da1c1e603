/*
 * Reports used, plan, added and limit amounts for databases, sites, users, mail space, disk space
 * and server capacity (cpu and sql). Plain amounts are stored as doubles and cast to int, which
 * drops the fraction toward zero, and a used value of -1 is returned as 0. Server capacity values
 * come from the nested ServerCapacity holders. The added-quota getters treat a missing holder as
 * 0, while the plan and limit getters read theirs directly.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.interfaces.ITariffPlanServices;

public class TariffPlanServiceResObj extends BaseResponse implements ITariffPlanServices {
    private double mysql_used;
    private double mysql_plan_quota;
    private double mysql_add_quota;
    private double mysql_limit_quota;

    private double sites_used;
    private double sites_plan_quota;
    private double sites_add_quota;
    private double sites_limit_quota;
    private double users_used;
    private double users_plan_quota;
    private double users_add_quota;
    private double users_limit_quota;

    private double server_capacity_used;
    /**
     * These three hold separate cpu and sql counts rather than a single number, so each capacity
     * getter picks one field from them.
     */
    private ServerCapacity server_capacity_plan_quota;
    private ServerCapacity server_capacity_add_quota;
    private ServerCapacity server_capacity_limit_quota;

    private double email_space_used;
    private double email_plan_quota;
    private double email_add_quota;
    private double email_limit_quota;

    private double disk_space_used;
    private double disk_space_plan_quota;
    private double disk_space_add_quota;
    private double disk_space_limit_quota;

    @Override
    public int getDisk_space_plan_quota() {
        // Casting truncates toward zero, e.g. 2.9 gives 2.
        return (int) disk_space_plan_quota;
    }

    @Override
    public int getDisk_space_add_quota() {
        return (int) disk_space_add_quota;
    }

    @Override
    public int getDisk_space_used() {
        // The value -1 is returned as 0; any other value, including other negatives, is truncated,
        // e.g. 512.7 gives 512. The other used getters follow the same rule.
        return disk_space_used == -1 ? 0 : (int) disk_space_used;
    }

    @Override
    public int getDisk_space_limit_quota() {
        return (int) disk_space_limit_quota;
    }

    @Override
    public int getEmail_plan_quota() {
        return (int) email_plan_quota;
    }

    @Override
    public int getEmail_add_quota() {
        return (int) email_add_quota;
    }

    @Override
    public int getEmail_space_used() {
        return email_space_used == -1 ? 0 :(int) email_space_used;
    }

    @Override
    public int getEmail_limit_quota() {
        return (int) email_limit_quota;
    }

    @Override
    public int getDb_plan_quota() {
        return (int) mysql_plan_quota;
    }

    @Override
    public int getDb_add_quota() {
        return (int) mysql_add_quota;
    }

    @Override
    public int getDb_used() {
        return mysql_used == -1 ? 0 : (int) mysql_used;
    }

    @Override
    public int getDb_limit_quota() {
        return (int) mysql_limit_quota;
    }

    @Override
    public int getSites_plan_quota() {
        return (int) sites_plan_quota;
    }

    @Override
    public int getSites_add_quota() {
        return (int) sites_add_quota;
    }

    @Override
    public int getSites_used() {
        return sites_used == -1 ? 0 : (int) sites_used;
    }

    @Override
    public int getSites_limit_quota() {
        return (int) sites_limit_quota;
    }

    @Override
    public int getUsers_plan_quota() {
        return (int) users_plan_quota;
    }

    @Override
    public int getUsers_add_quota() {
        return (int) users_add_quota;
    }

    @Override
    public int getUsers_used() {
        return users_used == -1 ? 0 : (int) users_used;
    }

    @Override
    public int getUsers_limit_quota() {
        return (int) users_limit_quota;
    }

    @Override
    public int getCpu_plan_quota() {
        return server_capacity_plan_quota.cpu;
    }

    @Override
    public int getCpu_add_quota() {
        // A missing added-capacity holder counts as 0 added CPU, and the SQL getter below does the
        // same.
        return server_capacity_add_quota == null ? 0 : server_capacity_add_quota.cpu;
    }

    @Override
    public int getCpu_used() {
        // Example: plan cpu 2 with added cpu 1 gives 3, and with no added holder it gives 2.
        return getCpu_add_quota() + server_capacity_plan_quota.cpu; //summ of added and plan quota
    }

    @Override
    public int getCpu_limit_quota() {
        return server_capacity_limit_quota.cpu;
    }

    @Override
    public int getSQL_plan_quota() {
        return server_capacity_plan_quota.sql;
    }

    @Override
    public int getSQL_add_quota() {
        return server_capacity_add_quota == null ? 0 : server_capacity_add_quota.sql;
    }

    @Override
    public int getSQL_used() {
        return getSQL_add_quota() + server_capacity_plan_quota.sql; //summ of added and plan quota
    }

    @Override
    public int getSQL_limit_quota() {
        return server_capacity_limit_quota.sql;
    }

    /**
     * Holds a CPU count and an SQL count as boxed Integer, which the int getters unbox.
     */
    private class ServerCapacity {
        Integer cpu;
        Integer sql;
    }
}
