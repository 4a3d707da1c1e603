/*
 * Result model that carries the originating Action, the server's current operating system and a
 * list of available ones.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerAvailableOsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsServerAvailableOsModel extends Model implements GetVdsServerAvailableOsModelID {

    private IModelVdsOs current;

    private List<IModelVdsOs> available;

    /**
     * The current value and the available list are stored independently. The constructor checks
     * neither for null and does not ensure that current appears in available.
     */
    public GetVdsServerAvailableOsModel(Action action, IModelVdsOs current, List<IModelVdsOs> available) {
        super(action);
        this.current = current;
        this.available = available;
    }

    public IModelVdsOs getCurrent() {
        return current;
    }

    public List<IModelVdsOs> getAvailable() {
        return available;
    }
}
