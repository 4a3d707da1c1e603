/*
 * Groups a list of zones under a group id. Both are set once in the constructor, and the list is
 * stored and returned as the same reference.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import java.util.List;

public class DomainGroupZonesItem {

    private int id;

    private List<DomainGroupZoneItem> zones;

    public DomainGroupZonesItem(int id, List<DomainGroupZoneItem> zones) {
        this.id = id;
        this.zones = zones;
    }


    public int getId() {
        return id;
    }

    public List<DomainGroupZoneItem> getZones() {
        return zones;
    }
}
