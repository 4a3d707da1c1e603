/*
 * Pairs an Action, passed to the Model superclass, with an IServerServiceLoadCapacity value that
 * the constructor stores and a getter returns.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerServiceLoadCapacityModelID;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceLoadCapacity;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetHostingServerServiceLoadCapacityModel extends Model implements GetHostingServerServiceLoadCapacityModelID {

    private IServerServiceLoadCapacity capacity;

    public GetHostingServerServiceLoadCapacityModel(Action action, IServerServiceLoadCapacity capacity) {
        super(action);
        this.capacity = capacity;
    }

    /**
     * Returns the field named capacity; the getter's name differs from the field's, so search for
     * both when tracing uses.
     */
    public IServerServiceLoadCapacity getLoadCapacity() {
        return capacity;
    }
}
