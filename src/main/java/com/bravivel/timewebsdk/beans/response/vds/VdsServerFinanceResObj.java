/*
 * Holds the billing breakdown for a VDS and exposes it both as lists of per-item costs and as
 * whole-number component costs. Every int getter floors the stored double, so 149.99 becomes 149.
 * The list getters wrap the component arrays as fixed-size lists backed by those arrays.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerFinance;

import java.util.Arrays;
import java.util.List;

public class VdsServerFinanceResObj extends BaseResponse implements IModelVdsServerFinance {
    private Components components;

    private String currency;
    private double hourly_cost;
    private int discount_percent;
    private double monthly_cost;
    private double hourly_fee;
    private double monthly_fee;

    @Override
    public List<SimpleItem> getBackupsCost() {
        // Throws NullPointerException when components or the array is null.
        return Arrays.asList(components.backups_cost);
    }

    @Override
    public List<SimpleItem> getDisksCost() {
        return Arrays.asList(components.disks_cost);
    }

    @Override
    public List<SimpleItem> getLicenses() {
        return Arrays.asList(components.licenses);
    }

    @Override
    public List<IpItem> getIpCost() {
        return Arrays.asList(components.ip_cost);
    }

    @Override
    public int getCpuCost() {
        return (int)Math.floor(components.cpu_cost);
    }

    @Override
    public int getMailQuotaCost() {
        return (int)Math.floor(components.mail_quota_cost);
    }

    @Override
    public int getLanCost() {
        return (int)Math.floor(components.network_bandwidth_cost);
    }

    @Override
    public int getRamCost() {
        return (int)Math.floor(components.ram_cost);
    }

    @Override
    public int getMonthlyCost() {
        return (int)Math.floor(monthly_cost);
    }

    /**
     * Per-part costs: single doubles for mail quota, bandwidth, RAM and CPU, and arrays for
     * backups, IPs, disks and licenses.
     */
    private class Components {
        private double mail_quota_cost;
        private double network_bandwidth_cost;
        private SimpleItem[] backups_cost;
        private IpItem[] ip_cost;
        private double ram_cost;
        private double cpu_cost;
        private SimpleItem[] disks_cost;
        private SimpleItem[] licenses;
    }

    /**
     * Cost line for one IP. getType converts the stored type text to an IPVersion through
     * IPVersion.get.
     */
    public class IpItem {
        private String type;
        private String id;
        private double cost;

        public IPVersion getType() {
            return IPVersion.get(type);
        }
    }

    /**
     * Cost line for one backup, disk or license, keyed by its id.
     */
    public class SimpleItem {
        private int id;
        private double cost;

        public int getId() {
            return id;
        }

        public double getCost() {
            return cost;
        }
    }
}
