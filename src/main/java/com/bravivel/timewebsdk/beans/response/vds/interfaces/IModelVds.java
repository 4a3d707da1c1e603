/*
 * Full read-only description of one virtual server: identity and grouping, addresses, status and
 * progress, OS and boot data, resource sizes, access password and backup size.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.OsArchitecture;
import com.bravivel.timewebsdk.beans.enums.vds.BootMode;
import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;

import java.util.Date;

public interface IModelVds {
    int getID();

    int getGroupID();

    int getGroupPosition();

    String getName();

    String getCaption();

    String getComment();

    String getSystemIpV4();

    String getSystemIpv6();

    VdsStatus getStatus();

    int getProgress();

    boolean isBusy();

    int getOsId();

    Date getStartTime();

    BootMode getBootMode();

    int getXenRam();

    /**
     * VdsStatisticsResObj reports this value as the CPU core count.
     */
    int getXenCpu();

    int getDiskSize();

    /**
     * Boxed, unlike the other numeric getters, so it can be null and must be checked before
     * unboxing.
     */
    Integer getPresetID();

    OsArchitecture getOsArchitecture();

    String getVncPassword();

    /**
     * VdsStatisticsResObj returns this as the network speed.
     */
    int getNetworkBandwidth();

    String getVdsBoot();

    int getBackupSize();
}
