/*
 * Result of an OS install request that carries nothing beyond the action handed to the base Model
 * constructor.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.InstallVdsServerOsModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class InstallVdsServerOsModel extends Model implements InstallVdsServerOsModelID {
    public InstallVdsServerOsModel(Action action) {
        super(action);
    }
}
