/*
 * Carries an ip string and a reverse zone string for a set action. Both are stored as given and
 * read back through their getters.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.SetVdsIpReverseZoneModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SetVdsIpReverseZoneModel extends Model implements SetVdsIpReverseZoneModelID {

    private String ip;
    private String reverseZone;

    public SetVdsIpReverseZoneModel(Action action, String ip, String reverseZone) {
        super(action);
        // Neither value is checked or normalised here, so empty or null strings pass through
        // unchanged.
        this.ip = ip;
        this.reverseZone = reverseZone;
    }

    public String getIp() {
        return ip;
    }

    public String getReverseZone() {
        return reverseZone;
    }
}
