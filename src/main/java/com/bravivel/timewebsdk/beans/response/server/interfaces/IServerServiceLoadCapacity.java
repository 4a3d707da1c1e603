/*
 * Read-only view of MySQL and CPU load. For each, it gives the current value, a maximum, the full
 * list of dated samples, and the same samples as a plain int array. The CPU current value is a
 * double, while its array holds truncated ints.
 */
package com.bravivel.timewebsdk.beans.response.server.interfaces;

import com.bravivel.timewebsdk.beans.response.server.items.CpuLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.MySqlLoadCapacity;

import java.util.List;

public interface IServerServiceLoadCapacity {
    int getMySqlCurrentLoadCapacity();
    int getMySqlMaxLoadCapacity();
    int[] getMySqlLoadCapacityArray();
    List<MySqlLoadCapacity> getMySqlLoadCapacity();
    double getCpuCurrentLoadCapacity();
    int getCpuMaxLoadCapacity();
    int[] getCpuLoadCapacityArray();
    List<CpuLoadCapacity> getCpuLoadCapacity();
}
