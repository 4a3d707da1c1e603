/*
 * Pairs the rename action with a server status object, which is stored as given and exposed
 * through getStatus.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.RenameVdsServerModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RenameVdsServerModel extends Model implements RenameVdsServerModelID {

    private IModelVdsStatus status;

    public RenameVdsServerModel(Action action, IModelVdsStatus status) {
        super(action);
        // A null status is accepted here and later returned as null.
        this.status = status;
    }

    public IModelVdsStatus getStatus() {
        return status;
    }
}
