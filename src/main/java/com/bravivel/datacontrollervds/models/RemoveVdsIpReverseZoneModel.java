/*
 * Carries the reverse zone string for a removal action. The string is stored as given and returned
 * by getReverseZone.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.RemoveVdsIpReverseZoneModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RemoveVdsIpReverseZoneModel extends Model implements RemoveVdsIpReverseZoneModelID {

    private String reverseZone;

    public RemoveVdsIpReverseZoneModel(Action action, String reverseZone) {
        super(action);
        // No validation is done, so an empty or null string reaches the reader unchanged.
        this.reverseZone = reverseZone;
    }

    public String getReverseZone() {
        return reverseZone;
    }
}
