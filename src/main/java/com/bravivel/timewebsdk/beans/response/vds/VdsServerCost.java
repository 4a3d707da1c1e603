/*
 * Assembles the cost breakdown of one VDS from its status, finance data, drives, IP list, preset,
 * requirements and installed apps. Sizes come from the status item and the drives. Prices come
 * from the requirements cost table, except the monthly total and the mail quota, which come from
 * the finance object. When a preset is set, the CPU, RAM and system SSD costs are reported as
 * null, while bandwidth is always priced.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.vds.GroupPosition;
import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerCost;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerFinance;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatusItem;

import java.util.ArrayList;
import java.util.List;

public class VdsServerCost implements IModelVdsServerCost {
    private IModelVdsServerFinance finance;
    private VdsStatusItem status;
    private List<IModelVdsDrive> drives;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    private List<IModelVdsDriveBackUp> backUps = new ArrayList<>();
    private IModelVdsIps ips;
    private IModelVdsPreset preset;
    private IModelVdsRequirements requirements;
    private IModelApps apps;
    /**
     * These three are worked out once in the constructor. cpuCost and ramCost hold null whenever a
     * preset is present.
     */
    private Integer cpuCost;
    private Integer ramCost;
    private Integer lanCost;

    public VdsServerCost(VdsStatusItem status, IModelVdsServerFinance finance, List<IModelVdsDrive> drives, IModelVdsIps ips, IModelVdsPreset preset, IModelVdsRequirements requirements, IModelApps apps) {
        this.preset = preset;
        this.status = status;
        this.finance = finance;
        this.drives = drives;
        this.ips = ips;
        this.apps = apps;
        this.requirements = requirements;
        // status and requirements are dereferenced here, so they must not be null.
        cpuCost = preset==null ? requirements.getCpuCost(status.getXenCpu()) : null;
        ramCost = preset==null ? requirements.getRamCost(status.getXenRam()) : null;
        // Bandwidth cost ignores the preset, and a bandwidth missing from the table costs 0.
        lanCost = requirements.getLanCost(status.getNetworkBandwidth());
    }

    @Override
    public GroupPosition getPosition() {
        return status.getPosition();
    }

    @Override
    public int getID() {
        return status.getID();
    }

    @Override
    public VdsStatus getStatus() {
        return status.getStatus();
    }

    @Override
    public String getCaption() {
        return status.getCaption();
    }

    @Override
    public int getCpuCount() {
        return status.getXenCpu();
    }

    @Override
    public Integer getCpuCost() {
        return cpuCost;
    }

    @Override
    public int getRamSize() {
        return status.getXenRam();
    }

    @Override
    public Integer getRamCost() {
        return ramCost;
    }

    @Override
    public int getSystemSSDSize() {
        return status.getDiskSize();
    }

    @Override
    public Integer getSystemSSDCost() {
        // Unlike CPU and RAM, this cost is looked up on each call instead of being stored.
        if (preset!=null) return null;
        return requirements.getSSDCost(getSystemSSDSize());
    }

    @Override
    public int getExtraSSDCost(IModelDrive item) {
        // Extra drives are priced from the same SSD table as the system disk.
        return requirements.getSSDCost(item.getDriveSize());
    }

    @Override
    public int getDisksSize() {
        int disksSize = 0;
        // Counts every drive, system ones included. For drives of 20 and 40, the total is 60.
        for (IModelVdsDrive disk: drives)
            disksSize += disk.getDriveSize();
        return disksSize;
    }

    @Override
    public int getLanSize() {
        return status.getNetworkBandwidth();
    }

    @Override
    public int getLanCost() {
        // The constructor always sets lanCost, so this unboxing has a value.
        return lanCost;
    }

    @Override
    public Integer getPostQuotaCost() {
        // Taken from the finance data's mail quota component, floored to a whole number.
        return finance.getMailQuotaCost();
    }

    @Override
    public int getMonthCost() {
        return finance.getMonthlyCost();
    }

    @Override
    public int getIpV4Cost() {
        return requirements.getIpV4Cost();
    }

    @Override
    public int getIpV6Cost() {
        return requirements.getIpV6Cost();
    }

    @Override
    public List<VdsIpItem> getIPs() {
        return ips.getIps();
    }

    @Override
    public List<IModelVdsDrive> getDrives() {
        return drives;
    }

    @Override
    public List<IModelVdsDrive> getExtraDrives() {
        List<IModelVdsDrive> res = new ArrayList<>();
        for (IModelVdsDrive item: drives) {
            // Keeps only the drives not flagged as system drives.
            if (!item.isSystem())
                res.add(item);
        }
        return res;
    }

    @Override
    public List<IModelVdsDriveBackUp> getDrivesWithBackUps() {
        return backUps;
    }

    @Override
    public List<IModelLicense> getLicenses() {
        List<IModelLicense> res = new ArrayList<>();
        // Adds the OS license first, then the installed app's license, each only when the
        // requirements list one. With neither, the list is empty.
        IModelLicense osLicense = requirements.getOSLicense(status.getOsId());
        if (osLicense!=null)
            res.add(osLicense);
        if (apps.getInstalledApp()!=null) {
            IModelLicense softLicense = requirements.getAppLicense(apps.getInstalledApp().getID());
            if (softLicense!=null) res.add(softLicense);
        }
        return res;
    }
}
