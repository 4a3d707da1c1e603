/*
 * Combines two responses into one load view: a list of dated CPU and MySQL samples, and the
 * maximum capacities. The constructor takes both sample lists from the list response and fixes
 * each current value at construction. The maxima are read from the other response on every call.
 * getInjectedResponses hands both source responses back.
 */
package com.bravivel.timewebsdk.beans.response.server.modify_obj;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceLoadCapacityListResObj;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceMaxCapacityReqObj;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.CpuLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.MySqlLoadCapacity;

import java.util.ArrayList;
import java.util.List;

public class ServerServiceLoadCapacityModifyObj implements IModifyObject, IServerServiceLoadCapacity {

    private ServerServiceMaxCapacityReqObj serviceMaxCapacityReqObj;
    private ServerServiceLoadCapacityListResObj capacityListResObj;

    private double cpuCurrentLoadCapacity;
    private int mySqlCurrentLoadCapacity;
    private List<CpuLoadCapacity> cpuLoadCapacities;
    private List<MySqlLoadCapacity> mySqlLoadCapacities;

    /**
     * Both arguments must be non-null, and the list response must return non-null lists, or
     * construction throws NullPointerException.
     */
    public ServerServiceLoadCapacityModifyObj(ServerServiceLoadCapacityListResObj capacityListResObj, ServerServiceMaxCapacityReqObj serviceMaxCapacityReqObj) {
        this.capacityListResObj = capacityListResObj;
        this.serviceMaxCapacityReqObj = serviceMaxCapacityReqObj;
        cpuLoadCapacities = capacityListResObj.getCpuLoadCapacity();
        mySqlLoadCapacities = capacityListResObj.getMySqlLoadCapacity();

        // the last entry of each list is the current load
        if (!cpuLoadCapacities.isEmpty()) {
            // With CPU samples [12.5, 40.0] the current load is 40.0. An empty list leaves the
            // default 0.
            cpuCurrentLoadCapacity = cpuLoadCapacities.get(cpuLoadCapacities.size() - 1).getValue();
        }
        if (!mySqlLoadCapacities.isEmpty()) {
            // MySQL samples [3, 7] give 7, and an empty list leaves 0.
            mySqlCurrentLoadCapacity = mySqlLoadCapacities.get(mySqlLoadCapacities.size() - 1).getValue();
        }

    }

    @Override
    public double getCpuCurrentLoadCapacity() {
        return cpuCurrentLoadCapacity;
    }

    @Override
    public int getMySqlCurrentLoadCapacity() {
        return mySqlCurrentLoadCapacity;
    }

    /**
     * Read live from the max-capacity response, unlike the current values.
     */
    @Override
    public int getCpuMaxLoadCapacity() {
        return serviceMaxCapacityReqObj.getMaxCpu();
    }

    @Override
    public int getMySqlMaxLoadCapacity() {
        return serviceMaxCapacityReqObj.getMaxMysql();
    }

    @Override
    public int[] getCpuLoadCapacityArray() {
        // A new array on each call, in list order.
        int[] array = new int[cpuLoadCapacities.size()];
        int i = 0;
        for (CpuLoadCapacity s : cpuLoadCapacities) {
            // Casting truncates, so 40.9 becomes 40.
            array[i++] = (int) s.getValue().doubleValue();
        }
        return array;
    }

    @Override
    public int[] getMySqlLoadCapacityArray() {
        int[] array = new int[mySqlLoadCapacities.size()];
        int i = 0;
        for (MySqlLoadCapacity s : mySqlLoadCapacities) {
            // Unboxes each Integer; a null sample value throws NullPointerException.
            array[i++] = (int) s.getValue();
        }
        return array;
    }

    @Override
    public List<CpuLoadCapacity> getCpuLoadCapacity() {
        return cpuLoadCapacities;
    }

    @Override
    public List<MySqlLoadCapacity> getMySqlLoadCapacity() {
        return mySqlLoadCapacities;
    }

    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> responses = new ArrayList<>();
        responses.add(capacityListResObj);
        responses.add(serviceMaxCapacityReqObj);
        return responses;
    }
}
