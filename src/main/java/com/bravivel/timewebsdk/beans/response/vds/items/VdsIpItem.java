/*
 * An address of a server together with its IP version and system flag, all fixed at construction;
 * only the PTR record can change later, through setPtr.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;

import java.util.HashMap;
import java.util.Map;

public class VdsIpItem {

    public final boolean isSystem;

    public final String ip;

    /**
     * Stays null when the three-argument constructor is used and setPtr is never called.
     */
    private String ptr;

    public void setPtr(String ptr) {
        this.ptr = ptr;
    }


    public final IPVersion version;

    public VdsIpItem(boolean isSystem, String ip, IPVersion version) {
        this.isSystem = isSystem;
        this.ip = ip;
        this.version = version;
    }

    public VdsIpItem(boolean isSystem, String ip, IPVersion version,String ptr) {
        this.isSystem = isSystem;
        this.ip = ip;
        this.version = version;
        this.ptr = ptr;
    }

    public String getPtr(){
        return ptr;
    }

    public Map<String, IPVersion> getAsMap() {
        // Builds a fresh single-entry map on each call, keyed by the address.
        Map<String, IPVersion> map = new HashMap<>();
        map.put(ip, version);
        return map;
    }

}
