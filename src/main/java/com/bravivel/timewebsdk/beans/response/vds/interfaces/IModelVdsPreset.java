/*
 * A server plan: drive, RAM, network and CPU sizes, flags telling which sizes are fixed, texts,
 * price with a discount, excluded operating systems and availability flags.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.DiscountType;
import com.bravivel.timewebsdk.beans.enums.vds.OsName;

import java.util.Set;

public interface IModelVdsPreset {
    int getDriveSize();

    int getRamSize();

    int getLanSize();

    int getCpuCount();
    /**
     * The only float here; VdsStatisticsResObj passes it through as the server's CPU frequency.
     */
    float getCpuFrequency();

    boolean hasFixedIpSize();

    boolean hasFixedDrivesSize();

    boolean hasFixedLanSize();

    String getDescription();
    String getTitle();

    int getAmount();
    int getDiscountVal();

    DiscountType getDiscountType();

    /**
     * Operating system names this preset cannot be installed with.
     */
    Set<OsName> excludeOS();

    boolean isActive();

    boolean isAvailableToInstall();
    int getID();
}
