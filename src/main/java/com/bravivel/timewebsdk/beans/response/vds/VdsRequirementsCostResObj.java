/*
 * Price table for VDS resources: each map goes from a resource amount (CPU count, RAM, SSD size,
 * network bandwidth) to its cost. The min and max getters return the smallest or largest key of
 * the matching map. Step sizes and the IPv6 cost are fixed constants, and the IPv4 cost is set
 * separately through its setter.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirementsCost;

import java.util.Collections;
import java.util.Map;

public class VdsRequirementsCostResObj extends BaseResponse implements IModelVdsRequirementsCost {
    private int ipV4Cost;
    private Map<Integer, Integer> cpu;
    private Map<Integer, Integer> net;
    private Map<Integer, Integer> ram;
    private Map<Integer, Integer> ssd;

    public void setIpV4Cost(int ipV4Cost) {
        this.ipV4Cost = ipV4Cost;
    }

    @Override
    public int getCpuMax() {
        // Collections.max and Collections.min throw NoSuchElementException on an empty key set, so
        // each map needs at least one entry.
        return Collections.max(cpu.keySet());
    }

    @Override
    public int getCpuMin() {
        return Collections.min(cpu.keySet());
    }

    @Override
    public int getRamMax() {
        return Collections.max(ram.keySet());
    }

    @Override
    public int getRamMin() {
        return Collections.min(ram.keySet());
    }

    @Override
    public int getSsdMax() {
        return Collections.max(ssd.keySet());
    }

    @Override
    public int getLanMin() {
        return Collections.min(net.keySet());
    }

    @Override
    public int getLanMax() {
        return Collections.max(net.keySet());
    }

    @Override
    public int getCpuCost(int cpuCount) {
        // An amount that is not a key costs 0. For example, with only 2 and 4 listed, 3 CPUs is
        // priced at 0.
        if (cpu.containsKey(cpuCount)) return cpu.get(cpuCount);
        return 0;
    }

    @Override
    public int getRamCost(int ramCount) {
        if (ram.containsKey(ramCount)) return ram.get(ramCount);
        return 0;
    }

    @Override
    public int getSSDCost(int ssdSize) {
        if (ssd.containsKey(ssdSize)) return ssd.get(ssdSize);
        return 0;
    }

    @Override
    public int getLanCost(int lanSize) {
        if (net.containsKey(lanSize)) return net.get(lanSize);
        return 0;
    }

    @Override
    public int getIpV4Cost() {
        return ipV4Cost;
    }

    @Override
    public int getCpuStep() {
        return 2;
    }

    @Override
    public int getIpV6Cost() {
        return 0;
    }

    @Override
    public int getLanStep() {
        return 100;
    }

    @Override
    public int getRamStep() {
        return 512;
    }

    @Override
    public int getSsdStep() {
        return 5;
    }
}
