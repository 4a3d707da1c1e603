package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetDomainsGroupZonesModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

/**
 * Model holding the domain zones of a group. The list is stored as passed, not copied, so later
 * changes to the caller's list show through getZones.
 */
public class GetDomainsGroupZonesModel extends Model implements GetDomainsGroupZonesModelID {
    private List<IDomainZone> zones;

    public GetDomainsGroupZonesModel(Action action, List<IDomainZone> zones) {
        super(action);
        this.zones = zones;
    }

    public List<IDomainZone> getZones() {
        return zones;
    }
}
