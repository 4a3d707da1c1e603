/*
 * Server load statistics: CPU and network sample lists, the server itself, and its core count, CPU
 * frequency and network speed; VdsStatisticsResObj implements it.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.response.vds.items.VdsCpuStatisticItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsLanStatisticItem;

import java.util.List;

public interface IModelVdsStatistics {
    List<VdsCpuStatisticItem> getCpuStatictics();
    List<VdsLanStatisticItem> getLanStatictics();
    IModelVds getServer();
    int getCpuCores();
    float getCpuFrequency();
    int getLanSpeed();
}
