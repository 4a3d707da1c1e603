/*
 * Splits a list of combined statistics samples into two parallel lists, one of CPU samples and one
 * of network samples. It serves them along with the server's core count, network bandwidth and the
 * preset's CPU frequency. The constructor does all the work. The getters hand back the same
 * mutable lists it filled, not copies.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVds;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatistics;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsCpuStatisticItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsLanStatisticItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatisticsItem;

import java.util.ArrayList;
import java.util.List;

public class VdsStatisticsResObj extends BaseResponse implements IModelVdsStatistics {

    private List<VdsCpuStatisticItem> cpuStatisticItems = new ArrayList<>();
    private List<VdsLanStatisticItem> lanStatisticItems = new ArrayList<>();

    private IModelVds server;
    private IModelVdsPreset preset;

    public VdsStatisticsResObj(IModelVds server, IModelVdsPreset preset, List<VdsStatisticsItem> statisticsItems) {
        this.server = server;
        this.preset = preset;
        // Index i in both lists comes from the same sample, so the lists have equal length on
        // construction. A null statisticsItems throws NullPointerException.
        for (VdsStatisticsItem item : statisticsItems) {
            cpuStatisticItems.add(item.getCpu());
            lanStatisticItems.add(item.getLan());
        }
    }

    @Override
    public List<VdsCpuStatisticItem> getCpuStatictics() {
        return cpuStatisticItems;
    }

    @Override
    public List<VdsLanStatisticItem> getLanStatictics() {
        return lanStatisticItems;
    }

    @Override
    public IModelVds getServer() {
        return server;
    }

    @Override
    public int getCpuCores() {
        // Delegates with no null check, so server must be non-null for this method and for
        // getLanSpeed.
        return server.getXenCpu();
    }

    @Override
    public float getCpuFrequency() {
        // -1 marks an unknown frequency: a server built with a null preset reports -1.0.
        return preset != null ? preset.getCpuFrequency() : -1;
    }

    @Override
    public int getLanSpeed() {
        return server.getNetworkBandwidth();
    }
}
