/*
 * Pairs a list of server cost entries with the action it belongs to and exposes the list through
 * getServerCosts.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServersFinancesModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerCost;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsServersFinancesModel extends Model implements GetVdsServersFinancesModelID {

    private List<IModelVdsServerCost> serverCosts;

    public GetVdsServersFinancesModel(Action action, List<IModelVdsServerCost> serverCosts) {
        super(action);
        // The list is kept by reference, not copied, so changes the caller makes to it later show
        // through the getter.
        this.serverCosts = serverCosts;
    }

    public List<IModelVdsServerCost> getServerCosts() {
        return serverCosts;
    }
}
