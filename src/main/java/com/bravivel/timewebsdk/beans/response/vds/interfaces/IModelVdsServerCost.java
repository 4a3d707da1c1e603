/*
 * Cost breakdown of one server. It holds id, caption, group position, status and resource sizes,
 * the monthly total and per-part costs, and the drives, IPs, licenses and backups that add to the
 * bill.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.GroupPosition;
import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;

import java.util.List;

public interface IModelVdsServerCost {
    int getID();

    String getCaption();

    GroupPosition getPosition();

    VdsStatus getStatus();

    int getCpuCount();

    int getRamSize();

    int getSystemSSDSize();

    int getLanSize();

    int getMonthCost();

    /**
     * This and the next three costs are boxed Integers that can be null, unlike the int costs, so
     * check them before unboxing.
     */
    Integer getRamCost();

    Integer getPostQuotaCost();

    Integer getSystemSSDCost();

    Integer getCpuCost();

    int getIpV4Cost();

    int getIpV6Cost();

    int getDisksSize();

    int getLanCost();

    List<IModelVdsDrive> getDrives();

    List<IModelVdsDrive> getExtraDrives();

    /**
     * Price of a single extra drive, given as the plain drive model.
     */
    int getExtraSSDCost(IModelDrive model);

    List<VdsIpItem> getIPs();

    List<IModelLicense> getLicenses();

    List<IModelVdsDriveBackUp> getDrivesWithBackUps();
}
