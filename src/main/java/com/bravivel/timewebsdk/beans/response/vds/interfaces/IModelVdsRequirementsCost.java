/*
 * Fixed limits and prices with no OS or app input: min, max and step for CPU, RAM, SSD and
 * network, IP prices, and functions turning an amount into a cost.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

public interface IModelVdsRequirementsCost {
    int getCpuMax();

    int getCpuMin();

    int getRamMax();

    int getRamMin();

    int getSsdMax();

    int getCpuStep();

    int getRamStep();

    int getSsdStep();

    int getLanMin();

    int getLanMax();

    int getLanStep();

    int getIpV4Cost();

    int getIpV6Cost();

    int getCpuCost(int amount);

    int getRamCost(int amount);

    int getSSDCost(int amount);

    int getLanCost(int amount);

}
