/*
 * Represents one virtual server from a response and exposes it through IModelVds. Top-level fields
 * hold identity, addresses, state and grouping. Hardware and boot settings sit in the nested
 * Configuration object, and the getters here simply read through to it, so each of them throws
 * NullPointerException if configuration is absent. The string fields for status, boot mode and
 * start time are converted on each call.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.OsArchitecture;
import com.bravivel.timewebsdk.beans.enums.vds.BootMode;
import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVds;

import java.util.Date;

public class VdsItem extends BaseResponse implements IModelVds {

    private int id;
    private String name;
    private String ip;
    private String ipv6;
    private Configuration configuration;
    /**
     * Boxed, so getPresetID may return null when the server has no preset.
     */
    private Integer preset_id;
    private String create_date;
    private String status;
    private int progress;
    private boolean is_busy;
    private String vnc_password;
    private String comment;
    private int group_id;
    private int group_position;
    private long uptime;
    private String start_time;
    private OsArchitecture virt_type;

    public String getComment() {
        return comment;
    }

    @Override
    public int getGroupID() {
        return group_id;
    }

    @Override
    public int getGroupPosition() {
        return group_position;
    }

    public int getID() {
        return id;
    }

    @Override
    public String getSystemIpV4() {
        return ip;
    }

    @Override
    public String getSystemIpv6() {
        return ipv6;
    }

    public boolean isBusy() {
        return is_busy;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public Date getStartTime() {
        // start_time holds whole seconds since the epoch as text, and empty or "0" means there is
        // no start time. For "1500" the result is a Date at 1,500,000 ms. Non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        if (TextUtils.isEmpty(start_time) || start_time.equals("0")) return null;

        long date = Long.parseLong(start_time);
        return new Date(date * 1000);
    }

    public VdsStatus getStatus() {
        return VdsStatus.getType(status);
    }

    public BootMode getBootMode() {
        // The boot mode is derived from the same configuration string that getVdsBoot returns raw.
        return BootMode.get(configuration.vds_boot);
    }

    public String getVncPassword() {
        return vnc_password;
    }

    public String getVdsBoot() {
        return configuration.vds_boot;
    }

    public int getDiskSize() {
        return configuration.disk_size;
    }

    public int getXenCpu() {
        return configuration.xen_cpu;
    }

    public int getXenRam() {
        return configuration.xen_ram;
    }

    public int getOsId() {
        return configuration.os_id;
    }

    public String getCaption() {
        return configuration.caption;
    }

    public int getNetworkBandwidth() {
        return configuration.network_bandwidth;
    }

    public int getBackupSize() {
        return configuration.backup_size;
    }

    @Override
    public Integer getPresetID() {
        return preset_id;
    }

    @Override
    public OsArchitecture getOsArchitecture() {
        // A missing virt_type falls back to UNKNOWN, so callers never see null here.
        return virt_type == null ? OsArchitecture.UNKNOWN : virt_type;
    }

    /**
     * Inner class holding the nested configuration values; they are read only through VdsItem's
     * getters.
     */
    class Configuration {
        private int disk_size;
        private int xen_cpu;
        private int xen_ram;
        private int os_id;
        private String caption;
        private int network_bandwidth;
        private int backup_size;
        private String vds_boot;
    }
}
