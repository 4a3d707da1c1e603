/*
 * Pairs a server status with the enable action and exposes it through getStatus. The class is
 * tagged by the EnableVdsServerModelID interface rather than by one named after the class.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.EnableVdsServerModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SetEnableVdsServerModel extends Model implements EnableVdsServerModelID {

    private IModelVdsStatus status;

    public SetEnableVdsServerModel(Action action, IModelVdsStatus status) {
        super(action);
        // The status is stored as passed, including null.
        this.status = status;
    }

    public IModelVdsStatus getStatus() {
        return status;
    }
}
