/*
 * Result model that holds the originating Action and a list of drive memory usage entries.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerDriveMemoryModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelDriveMemoryUsage;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsServerDriveMemoryModel extends Model implements GetVdsServerDriveMemoryModelID {

    private List<IModelDriveMemoryUsage> items;

    /**
     * The list is stored by reference. Changes the caller makes to it later show through getItems,
     * and a null list stays null.
     */
    public GetVdsServerDriveMemoryModel(Action action, List<IModelDriveMemoryUsage> items) {
        super(action);
        this.items = items;
    }

    public List<IModelDriveMemoryUsage> getItems() {
        return items;
    }

}
