/*
 * Result model that carries the originating Action and a list of operating systems offered for
 * installation.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetAvailableToInstallOsListModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetAvailableToInstallOsListModel extends Model implements GetAvailableToInstallOsListModelID {

    private List<IModelVdsOs> availableOsesList;

    /**
     * The list is neither copied nor checked. An empty list stays empty, and callers of
     * getAvailableOsesList must handle a null list if one is passed in.
     */
    public GetAvailableToInstallOsListModel(Action action, List<IModelVdsOs> availableOsesList) {
        super(action);

        this.availableOsesList = availableOsesList;
    }

    public List<IModelVdsOs> getAvailableOsesList() {
        return availableOsesList;
    }
}
