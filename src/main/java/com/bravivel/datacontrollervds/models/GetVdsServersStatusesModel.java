/*
 * Holds a list of server statuses and, optionally, one entry from that list picked by ID. The
 * two-argument constructor leaves the pick null, while the three-argument one searches the list
 * for it.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServersStatusesModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsServersStatusesModel extends Model implements GetVdsServersStatusesModelID {

    private List<IModelVdsStatus> serverStatuses;
    private IModelVdsStatus serverToOpen;

    public GetVdsServersStatusesModel(Action action, List<IModelVdsStatus> serverStatuses) {
        super(action);
        this.serverStatuses = serverStatuses;
    }

    public GetVdsServersStatusesModel(Action action, Integer idToOpen, List<IModelVdsStatus> serverStatuses) {
        super(action);
        this.serverStatuses = serverStatuses;

        // A null ID means nothing is picked, so serverToOpen stays null and the list is never
        // scanned.
        if (idToOpen == null)
            return;

        // There is no break, so if several entries match, the last one wins, and if none match,
        // serverToOpen stays null. A null list throws NullPointerException here.
        for (IModelVdsStatus modelVdsStatus : serverStatuses) {
            if (idToOpen == modelVdsStatus.getID())
                serverToOpen = modelVdsStatus;
        }
    }

    public List<IModelVdsStatus> getServerStatuses() {
        return serverStatuses;
    }

    public IModelVdsStatus getServerToOpen() {
        return serverToOpen;
    }
}
