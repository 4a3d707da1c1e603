/*
 * Result model carrying the originating Action and the integer ID of the created server, read back
 * through getServerID.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.CreateVdsServerModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class CreateVdsServerModel extends Model implements CreateVdsServerModelID {

    private int serverID;

    public CreateVdsServerModel(Action action, int serverID) {
        super(action);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
