/*
 * Pairs a socket Status value with an action and exposes it through getStatus. The value is stored
 * exactly as given.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.VdsSocketServerStatusModelID;
import com.bravivel.timewebsdk.socket.Status;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class VdsSocketServerStatusModel extends Model implements VdsSocketServerStatusModelID {

    private Status status;

    public VdsSocketServerStatusModel(Action action, Status status) {
        super(action);
        // Null is accepted here and returned unchanged by getStatus.
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
