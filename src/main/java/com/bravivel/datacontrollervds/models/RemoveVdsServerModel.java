/*
 * Result of a server removal that carries no data of its own, only the action handed to the base
 * Model.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.RemoveVdsServerModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RemoveVdsServerModel extends Model implements RemoveVdsServerModelID {
    public RemoveVdsServerModel(Action action) {
        super(action);
    }
}
