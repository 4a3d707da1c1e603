/*
 * Result model that pairs the originating action with the list of plan groups available for
 * hosting. The list reference is stored as given and returned unchanged by getGroups.
 */
package com.bravivel.datacontrollerhosting.models.tariff;

import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.GetHostingAvailableTariffPlansModelID;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanGroup;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetHostingAvailableTariffPlansModel extends Model implements GetHostingAvailableTariffPlansModelID {
    /**
     * Nothing here checks for null or empty, so callers of getGroups must handle both.
     */
    private List<IPlanGroup> groups;

    public GetHostingAvailableTariffPlansModel(Action action, List<IPlanGroup> groups) {
        super(action);
        this.groups = groups;
    }

    public List<IPlanGroup> getGroups() {
        return groups;
    }
}
