/*
 * Turns the raw IPv4 and IPv6 address arrays into VdsIpItem lists, marking each address as a
 * system address when it is in the system set and attaching a PTR name when the reverse-zone map
 * holds one. setSystemIps and setReversZones must run before getIpV4 or getIpV6 is called, because
 * both read those collections. Each of those two getters builds its list on the first call and
 * then returns the same cached list. getIps joins the two lists, IPv4 first.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsReverseZoneItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VdsIpsResObj extends BaseResponse implements IModelVdsIps {
    private IModelVdsStatus status;
    /**
     * Start as empty arrays, so the list builders return an empty list instead of failing when no
     * addresses are supplied.
     */
    private String[] ip_v4 = new String[]{};
    private String[] ip_v6 = new String[]{};

    private Set<String> systemIps;
    private Map<String, String> reversZoneItems;

    private List<VdsIpItem> ipV6;
    private List<VdsIpItem> ipV4;

    public void setStatus(IModelVdsStatus status) {
        this.status = status;
    }

    public void setSystemIps(String... systemIps) {
        this.systemIps = new HashSet<>();
        // Duplicate addresses collapse into one entry, since later code only checks membership.
        this.systemIps.addAll(Arrays.asList(systemIps));
    }

    public void setReversZones(List<VdsReverseZoneItem> reversZones) {
        reversZoneItems = new HashMap<>();
        for (VdsReverseZoneItem item : reversZones) {
            // Entries with a null or empty PTR are dropped, so those addresses get an item without
            // a reverse name. A later entry for the same ip overwrites an earlier one.
            if (!TextUtils.isEmpty(item.ptr)) {
                reversZoneItems.put(item.ip, item.ptr);
            }
        }
    }

    public void setReversZone(String ip, String ptr) {
        // setReversZones must have created the map first. Edits made after getIpV4 or getIpV6 has
        // built its list do not reach that cached list.
        reversZoneItems.put(ip, ptr);
    }

    public void removeReversZone(String ip) {
        reversZoneItems.remove(ip);
    }

    @Override
    public int getServerID() {
        return status.getID();
    }

    @Override
    public String getServerCaption() {
        return status.getCaption();
    }

    @Override
    public List<VdsIpItem> getIpV4() {
        if (ipV4==null) {
            ipV4 = new ArrayList<>();
            for (String ip : ip_v4) {
                if (reversZoneItems.containsKey(ip))
                    ipV4.add(new VdsIpItem(systemIps.contains(ip), ip, IPVersion.V4, reversZoneItems.get(ip)));
                else
                    ipV4.add(new VdsIpItem(systemIps.contains(ip), ip, IPVersion.V4));
            }
        }
        return ipV4;
    }

    @Override
    public List<VdsIpItem> getIpV6() {
        if (ipV6==null) {
            ipV6 = new ArrayList<>();
            for (String ip : ip_v6) {
                if (reversZoneItems.containsKey(ip))
                    ipV6.add(new VdsIpItem(systemIps.contains(ip), ip, IPVersion.V6, reversZoneItems.get(ip)));
                else
                    ipV6.add(new VdsIpItem(systemIps.contains(ip), ip, IPVersion.V6));
            }
        }
        return ipV6;
    }

    @Override
    public List<VdsIpItem> getIps() {
        List<VdsIpItem> res = new ArrayList<>();
        res.addAll(getIpV4());
        res.addAll(getIpV6());
        return res;
    }
}
