/*
 * One statistics sample that holds a CPU part and a network part, the two types
 * VdsStatisticsResObj keeps in separate lists.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.response.vds.items.VdsCpuStatisticItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsLanStatisticItem;

public interface IModelVdsStatisticItem {
    VdsCpuStatisticItem getCpu();

    VdsLanStatisticItem getLan();
}
