/*
 * Pairs a single server status with the reboot action it belongs to. The status is stored as given
 * and read back through getStatus.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.RebootVdsServerModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RebootVdsServerModel extends Model implements RebootVdsServerModelID {

    private IModelVdsStatus status;

    public RebootVdsServerModel(Action action, IModelVdsStatus status) {
        super(action);
        // There is no null check, so a null status is kept and returned as null.
        this.status = status;
    }

    public IModelVdsStatus getStatus() {
        return status;
    }
}
