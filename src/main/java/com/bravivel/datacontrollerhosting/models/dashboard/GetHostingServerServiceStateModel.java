/*
 * Pairs an Action, passed to the Model superclass, with an IServerService that the constructor
 * stores and getServerService returns.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerServiceStateModelID;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerService;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetHostingServerServiceStateModel extends Model implements GetHostingServerServiceStateModelID {

    private IServerService serverService;

    /**
     * serverService is kept by reference with no null check, so a null argument is returned as
     * null.
     */
    public GetHostingServerServiceStateModel(Action action, IServerService serverService) {
        super(action);
        this.serverService = serverService;
    }

    public IServerService getServerService() {
        return serverService;
    }
}
