/*
 * Answers limits and default values for configuring a VDS. CPU count and RAM are tied together
 * through per-CPU RAM ranges, and the RAM and SSD minimums come from the OS type and the chosen
 * app. Prices and step sizes are forwarded to the attached cost table. setRequirementsCost must be
 * called before any method that delegates to that table, and it also pushes each app's license and
 * minimum RAM into the app items grouped by OS id. Any CPU count passed to the range checks must
 * be a key of the cpu map.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.enums.vds.OsType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirementsCost;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsAppItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsAppLicenseItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsOSLicenseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VdsRequirementsResObj extends BaseResponse implements IModelVdsRequirements {
    private IModelVdsRequirementsCost requirementsCost;
    /**
     * Maps a CPU count to the inclusive RAM range allowed with it.
     */
    private Map<Integer, Cpu> cpu;
    private Map<String, MinRequirements> os_type;
    private Map<Integer, List<VdsAppItem>> os_id;
    private Map<Integer, VdsOSLicenseItem> os_license;
    private Map<Integer, VdsAppLicenseItem> software_license;
    private Map<Integer, Software> software;

    public void setRequirementsCost(IModelVdsRequirementsCost requirementsCost) {
        this.requirementsCost = requirementsCost;
        for (List<VdsAppItem> vdsAppItems: os_id.values())
            for (VdsAppItem app: vdsAppItems) {
                // Sets the license even when none is listed, passing null for apps without one.
                app.setLicense(software_license.get(app.getID()));
                if (software.containsKey(app.getID())) app.setMinRam(software.get(app.getID()).ram_min);
            }
    }

    @Override
    public int getCpuMax() {
        return requirementsCost.getCpuMax();
    }

    @Override
    public int getCpuMin(int ram) {
        // The ram argument is not used, so the result is the table-wide minimum.
        return getCpuMin();
    }

    @Override
    public int getCpuMin() {
        return requirementsCost.getCpuMin();
    }

    @Override
    public int getCpuStep() {
        return requirementsCost.getCpuStep();
    }

    @Override
    public int getCpuVal(int ram, int presetCpu, boolean isMin) {
        // At 1024 RAM or less the answer is 2, without consulting any range.
        if (ram<=1024) return 2;
        if (isInRange(presetCpu, ram)) return presetCpu;
        if (isMin) {
            // Takes the first CPU count, in the map's own iteration order, whose range holds the
            // RAM.
            for (Integer cpuCount : cpu.keySet()) {
                if (isInRange(cpuCount, ram)) return cpuCount;
            }
        } else {
            // Scanning in descending order returns the largest fitting count. For example, ram
            // 4096 with ranges 2:[512,2048] and 4:[2048,8192] and preset 2 yields 4.
            List<Integer> cpuCounts = new ArrayList<>(cpu.keySet());
            Collections.sort(cpuCounts, java.util.Collections.<Integer>reverseOrder());
            for (Integer cpuCount : cpuCounts) {
                if (isInRange(cpuCount, ram)) return cpuCount;
            }
        }
        // When no range holds the RAM, the preset value is kept.
        return presetCpu;
    }

    @Override
    public int getRamMax() {
        return requirementsCost.getRamMax();
    }

    @Override
    public int getRamMin(OsType osType, IModelApp app) {
        // Throws if the OS type has no entry. Only a missing ram_min inside an existing entry
        // falls back to the table minimum.
        Integer minRamByOS = os_type.get(osType.getValue()).ram_min;
        Integer minRamBySoft = getAppMinRam(app);
        if (minRamByOS==null) minRamByOS = requirementsCost.getRamMin();
        // For example, no OS minimum, a table minimum of 512 and an app minimum of 1024 give 1024.
        return Math.max(minRamByOS, minRamBySoft);
    }

    @Override
    public int getRamStep() {
        return requirementsCost.getRamStep();
    }

    @Override
    public int getRamVal(OsType osType, IModelApp app, int cpu, int presetRam, boolean isMin) {
        int res = presetRam;
        // A preset RAM outside the CPU's range snaps to the low or high end of that range. For
        // example, cpu 2 with range [512,2048], presetRam 4096 and isMin false gives 2048, which
        // is then raised to the OS/app minimum if that is higher.
        if (!isInRange(cpu, presetRam)) {
            if (isMin) res = this.cpu.get(cpu).ram_min;
            else res = this.cpu.get(cpu).ram_max;
        }
        int minRam = getRamMin(osType, app);
        if (res<minRam)
            return minRam;
        return res;
    }

    private int getAppMinRam(IModelApp app) {
        if (app==null) return 0;
        // Apps without a software entry add no RAM requirement.
        if (software.containsKey(app.getID())) return software.get(app.getID()).ram_min;
        return 0;
    }

    @Override
    public int getSsdSizeMin(OsType osType) {
        int res = 5;
        // Any failure, such as an OS type missing from the map or an entry without ssd_min, leaves
        // the default of 5.
        try {
            res = os_type.get(osType.getValue()).ssd_min;
        } catch (Exception e) { // IF os not found
        }
        return res;
    }

    @Override
    public int getSsdSizeMax() {
        return requirementsCost.getSsdMax();
    }

    @Override
    public int getSsdStep() {
        return requirementsCost.getSsdStep();
    }

    @Override
    public int getLanMin() {
        return requirementsCost.getLanMin();
    }

    @Override
    public int getLanMax() {
        return requirementsCost.getLanMax();
    }

    @Override
    public int getLanStep() {
        return requirementsCost.getLanStep();
    }

    @Override
    public int getIpMaxCount(IPVersion version, IModelVdsPreset preset) {
        // The version argument does not affect the result.
        if ((preset!=null) && preset.hasFixedLanSize())
            return 1;
        return 10;
    }

    @Override
    public List<IModelApp> getApps(int osId) {
        if (os_id.containsKey(osId))
            return new ArrayList<>(os_id.get(osId));
        return new ArrayList<>();
    }

    @Override
    public IModelLicense getOSLicense(int osId) {
        if (os_license.containsKey(osId))
            return os_license.get(osId);
        return null;
    }

    @Override
    public IModelLicense getAppLicense(int appId) {
        if (software_license.containsKey(appId))
            return software_license.get(appId);
        return null;
    }

    @Override
    public int getCpuCost(int cpuCount) {
        return requirementsCost.getCpuCost(cpuCount);
    }

    @Override
    public int getRamCost(int ramCount) {
        return requirementsCost.getRamCost(ramCount);
    }

    @Override
    public int getSSDCost(int ssdSize) {
        return requirementsCost.getSSDCost(ssdSize);
    }

    @Override
    public int getLanCost(int lanSize) {
        return requirementsCost.getLanCost(lanSize);
    }

    @Override
    public int getIpV4Cost() {
        return requirementsCost.getIpV4Cost();
    }

    @Override
    public int getIpV6Cost() {
        return requirementsCost.getIpV6Cost();
    }

    private boolean isInRange(int cpuCount, int ramCount) {
        // Throws NullPointerException when cpuCount is not a key, because range is then null.
        Cpu range = cpu.get(cpuCount);
        return ((ramCount>=range.ram_min) && (ramCount<=range.ram_max));
    }

    @Override
    public int getUserSsdDriveCountMax() {
        return 3;
    }

    class Cpu {
        private Integer ram_min;
        private Integer ram_max;
    }

    private class MinRequirements {
        private Integer ram_min;
        private Integer ssd_min;
    }

    private class Software {
        private Integer ram_min;
    }
}
