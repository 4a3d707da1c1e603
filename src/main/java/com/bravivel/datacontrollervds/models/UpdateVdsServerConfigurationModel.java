/*
 * Pairs a configuration-update action with a server status object, stored without copying and
 * returned by getStatus.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.UpdateVdsServerConfigurationModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class UpdateVdsServerConfigurationModel extends Model implements UpdateVdsServerConfigurationModelID {

    private IModelVdsStatus status;

    public UpdateVdsServerConfigurationModel(Action action, IModelVdsStatus status) {
        super(action);
        // There is no null check, so a null status is returned as null by getStatus.
        this.status = status;
    }

    public IModelVdsStatus getStatus() {
        return status;
    }
}
