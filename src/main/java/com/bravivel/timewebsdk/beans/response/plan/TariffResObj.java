/*
 * Resource quotas of a tariff for disk, mail, MySQL, sites and users, each as plan, additional,
 * used and total values, plus CPU and SQL memory capacity held in nested blocks. Getters cast the
 * double fields to int, report a used value of -1 as 0, and treat a missing additional capacity
 * block as zero. The CPU and SQL used values are computed as plan plus additional capacity.
 */
package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

@SuppressWarnings("unused")
public class TariffResObj extends BaseResponse {

    /**
     * Дисковая квота тарифного плана
     */
    private double disk_space_plan_quota;

    /**
     * Дополнительная дисковая квота тарифа
     */
    private double disk_space_add_quota;

    /**
     * Используемое
     */
    private double disk_space_used;

    /**
     * Общая дисковая квота
     */
    private double disk_space_limit_quota;

    /**
     * Число ящиков.
     */
    private double email_plan_quota;

    /**
     * Число дополнительных ящиков
     */
    private double email_add_quota;

    /**
     * Используется
     */
    private double email_space_used;

    /**
     * Всего.
     */
    private double email_limit_quota;

    /**
     * Число баз
     */
    private double mysql_plan_quota;

    /**
     * Число дополнительных баз
     */
    private double mysql_add_quota;

    /**
     * Используется
     */
    private double mysql_used;

    /**
     * Всего
     */
    private double mysql_limit_quota;

    /**
     * Количество сайтов
     */
    private double sites_plan_quota;

    /**
     * Число дополнительных сайтов
     */
    private double sites_add_quota;

    /**
     * Используется
     */
    private double sites_used;

    /**
     * Всего
     */
    private double sites_limit_quota;

    /**
     * Число пользователей
     */
    private double users_plan_quota;

    /**
     * Число дополнительных пользователей
     */
    private double users_add_quota;

    /**
     * Используется
     */
    private double users_used;

    /**
     * Всего
     */
    private double users_limit_quota;

    private double server_capacity_used;

    /**
     * Plan and limit blocks are dereferenced without null checks, so the getters that read them
     * throw NullPointerException when a block is absent; only the additional block may be missing.
     */
    private ServerCapacity server_capacity_plan_quota;
    private ServerCapacity server_capacity_add_quota;
    private ServerCapacity server_capacity_limit_quota;

    /**
     * Fields are boxed Integers; the getters unbox them to int, which throws NullPointerException
     * if cpu or sql is null.
     */
    private class ServerCapacity {
        /**
         * Количество CPU
         */
        Integer cpu;

        /**
         * Размер оперативной памяти SQL
         */
        Integer sql;
    }

    /**
     * The cast truncates toward zero, so 10.9 becomes 10; every plain quota getter below does the
     * same.
     */
    public int getDisk_space_plan_quota() {
        return (int) disk_space_plan_quota;
    }

    public int getDisk_space_add_quota() {
        return (int) disk_space_add_quota;
    }

    /**
     * A value of -1 is returned as 0; any other value is truncated, e.g. 3.7 gives 3.
     */
    public int getDisk_space_used() {
        return disk_space_used == -1 ? 0 : (int) disk_space_used;
    }

    public int getDisk_space_limit_quota() {
        return (int) disk_space_limit_quota;
    }

    public int getEmail_plan_quota() {
        return (int) email_plan_quota;
    }

    public int getEmail_add_quota() {
        return (int) email_add_quota;
    }

    /**
     * Reads email_space_used, whose name differs from this getter's.
     */
    public int getEmail_used() {
        return email_space_used == -1 ? 0 : (int) email_space_used;
    }

    public int getEmail_limit_quota() {
        return (int) email_limit_quota;
    }

    public int getMysql_plan_quota() {
        return (int) mysql_plan_quota;
    }

    public int getMysql_add_quota() {
        return (int) mysql_add_quota;
    }

    public int getMysql_used() {
        return mysql_used == -1 ? 0 : (int) mysql_used;
    }

    public int getMysql_limit_quota() {
        return (int) mysql_limit_quota;
    }

    public int getSites_plan_quota() {
        return (int) sites_plan_quota;
    }

    public int getSites_add_quota() {
        return (int) sites_add_quota;
    }

    public int getSites_used() {
        return sites_used == -1 ? 0 : (int) sites_used;
    }

    public int getSites_limit_quota() {
        return (int) sites_limit_quota;
    }

    public int getUsers_plan_quota() {
        return (int) users_plan_quota;
    }

    public int getUsers_add_quota() {
        return (int) users_add_quota;
    }

    public int getUsers_used() {
        return users_used == -1 ? 0 : (int) users_used;
    }

    public int getUsers_limit_quota() {
        return (int) users_limit_quota;
    }

    public int getCpu_plan_quota() {
        return server_capacity_plan_quota.cpu;
    }

    public int getCpu_add_quota() {
        // Нет данных о доп серверной части
        if (server_capacity_add_quota == null) return 0;

        // Reached only when the block exists; a null cpu inside it still fails on unboxing.
        return server_capacity_add_quota.cpu;
    }

    /**
     * Sum of plan and additional CPU, e.g. 2 plus 1 gives 3, or just the plan value when the
     * additional block is missing; server_capacity_used is not consulted.
     */
    public int getCpu_used() {
        return getCpu_add_quota() + server_capacity_plan_quota.cpu;
    }

    /**
     * Read straight from the limit block, not recomputed from the other two.
     */
    public int getCpu_limit_quota() {
        return server_capacity_limit_quota.cpu;
    }

    public int getSQL_plan_quota() {
        return server_capacity_plan_quota.sql;
    }

    public int getSQL_add_quota() {
        // Нет данных о доп серверной части
        if (server_capacity_add_quota == null) return 0;

        return server_capacity_add_quota.sql;
    }

    /**
     * Same sum for SQL memory: plan plus additional, with a missing additional block counted as
     * zero.
     */
    public int getSQL_used() {
        return getSQL_add_quota() + server_capacity_plan_quota.sql;
    }

    public int getSQL_limit_quota() {
        return server_capacity_limit_quota.sql;
    }

}
