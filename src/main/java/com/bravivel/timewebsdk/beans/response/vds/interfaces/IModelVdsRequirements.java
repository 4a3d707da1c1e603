/*
 * Limits, steps and prices for configuring a server. It covers minimums, maximums and steps for
 * RAM, CPU, network and SSD, and cost functions that turn an amount into a price. It also looks up
 * apps, licenses and IP counts. Several limits take other choices as input, such as the OS type,
 * an app, the network value or a preset, so they must be asked again after those change.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.enums.vds.OsType;

import java.util.List;

public interface IModelVdsRequirements {
    int getLanMin();
    int getRamMax();
    int getRamStep();
    int getSsdSizeMax();
    int getSsdStep();
    int getLanStep();
    int getCpuMax();
    /**
     * Takes RAM, CPU and a flag together, so the CPU value may depend on RAM and on whether the
     * user set it.
     */
    int getCpuVal(int ram, int cpu, boolean userCpu);
    int getRamVal(OsType osType, IModelApp app, int ram, int cpu, boolean userRam);
    int getIpV4Cost();
    int getIpV6Cost();
    int getLanMax();
    int getCpuStep();
    int getLanCost(int amount);
    int getRamCost(int amount);
    int getCpuCost(int amount);
    int getSSDCost(int amount);
    int getCpuMin();
    /**
     * Overload of getCpuMin that takes the network value, so the CPU minimum can vary with it.
     */
    int getCpuMin(int lanVal);
    int getRamMin(OsType osType, IModelApp app);

    int getUserSsdDriveCountMax();

    List<IModelApp> getApps(int osID);

    IModelLicense getOSLicense(int argID);

    IModelLicense getAppLicense(int appID);

    int getIpMaxCount(IPVersion version, IModelVdsPreset preset);

    int getSsdSizeMin(OsType osType);
}
