/*
 * Collects optional tariff values for an update. Seven values (six quotas and a plan id) use
 * getters and setters, and six add-on values are set through add* methods that have no getters.
 * Every field is a nullable Integer or object, so anything never set stays null and is not
 * confused with zero. The CPU and SQL add-ons share one nested capacity object.
 */
package com.bravivel.timewebsdk.beans.request.tafiff;

public class PutUpdateTariffServices {
    private Integer cpu_load_quota;
    private Integer database_load_quota;
    private Integer database_quota;
    private Integer disk_space_quota;
    private Integer plan_id;
    private Integer site_quota;
    private Integer user_quota;
    private Integer sites_add_quota;
    private Integer disk_space_add_quota;
    private Integer mysql_add_quota;
    private Integer users_add_quota;
    private ServerCapacity server_capacity_add_quota;

    public Integer getCpu_load_quota() {
        return cpu_load_quota;
    }

    public void setCpu_load_quota(Integer cpu_load_quota) {
        this.cpu_load_quota = cpu_load_quota;
    }

    public Integer getDatabase_load_quota() {
        return database_load_quota;
    }

    public void setDatabase_load_quota(Integer database_load_quota) {
        this.database_load_quota = database_load_quota;
    }

    public Integer getDatabase_quota() {
        return database_quota;
    }

    public void setDatabase_quota(Integer database_quota) {
        this.database_quota = database_quota;
    }

    public Integer getDisk_space_quota() {
        return disk_space_quota;
    }

    public void setDisk_space_quota(Integer disk_space_quota) {
        this.disk_space_quota = disk_space_quota;
    }

    public Integer getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(Integer plan_id) {
        this.plan_id = plan_id;
    }

    public Integer getSite_quota() {
        return site_quota;
    }

    public void setSite_quota(Integer site_quota) {
        this.site_quota = site_quota;
    }

    public Integer getUser_quota() {
        return user_quota;
    }

    public void setUser_quota(Integer user_quota) {
        this.user_quota = user_quota;
    }

    /**
     * Despite the name, each add* method overwrites rather than sums: addSitesQuota(5) then
     * addSitesQuota(3) leaves 3.
     */
    public void addSitesQuota(int quota) {
        sites_add_quota = quota;
    }

    public void addDisksQuota(int quota) {
        disk_space_add_quota = quota;
    }

    public void addDataBasesQuota(int quota) {
        mysql_add_quota = quota;
    }

    public void addFtpUsersQuota(int quota) {
        users_add_quota = quota;
    }

    public void addCpuLoadQuota(int quota) {
        // Creates the shared capacity object only on first use, so addCpuLoadQuota(2) then
        // addSqlLoadQuota(4) gives one object with cpu 2 and sql 4; recreating it each time would
        // drop the earlier value.
        if (server_capacity_add_quota == null) server_capacity_add_quota = new ServerCapacity();
        server_capacity_add_quota.cpu = quota;
    }

    public void addSqlLoadQuota(int quota) {
        if (server_capacity_add_quota == null) server_capacity_add_quota = new ServerCapacity();
        server_capacity_add_quota.sql = quota;
    }

    /**
     * Holds the two capacity add-ons; either field stays null if its method is never called.
     */
    private class ServerCapacity{
        private Integer cpu;
        private Integer sql;
    }
}
