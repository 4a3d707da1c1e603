/*
 * Turns the load-capacity entries into separate CPU and MySQL series for graphs. Each series is
 * passed to GraphArrayConverter together with the number 15.
 */
package com.bravivel.timewebsdk.beans.response.server;

import com.bravivel.timewebsdk.beans.response.response;
import com.bravivel.timewebsdk.beans.response.server.items.CpuLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.MySqlLoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.ServiceLoadCapacityItem;
import com.bravivel.timewebsdk.utils.GraphArrayConverter;

import java.util.ArrayList;
import java.util.List;

public class ServerServiceLoadCapacityListResObj extends response<ServiceLoadCapacityItem> {

    public List<CpuLoadCapacity> getCpuLoadCapacity(){
        ArrayList<CpuLoadCapacity> cpuItems = new ArrayList<>();
        // Each call rebuilds the series from getList, and nothing is cached between calls.
        for(ServiceLoadCapacityItem item : getList()){
            // Each entry's CPU value is paired with its own date, and the list keeps the order of
            // getList.
            cpuItems.add(new CpuLoadCapacity(Double.valueOf(item.getCpu()), item.getDate()));
        }

        List<CpuLoadCapacity> res = new GraphArrayConverter().getSupplementedCpuArray(15, cpuItems);
        return  res;
    }

    public List<MySqlLoadCapacity> getMySqlLoadCapacity(){
        ArrayList<MySqlLoadCapacity> mySqlItems = new ArrayList<>();
        for(ServiceLoadCapacityItem item : getList()){
            // MySQL values go through Integer.valueOf, whereas CPU values are turned into doubles.
            mySqlItems.add(new MySqlLoadCapacity(Integer.valueOf(item.getMysql()), item.getDate()));
        }

        return new GraphArrayConverter().getSupplementedMySqlArray(15, mySqlItems);
    }
}
