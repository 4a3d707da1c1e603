/*
 * Result model holding the originating Action and the list of drives.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsDrivesModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsDrivesModel extends Model implements GetVdsDrivesModelID {

    private List<IModelVdsDrive> drives;

    /**
     * The list reference is kept as is, so an empty list stays empty and a null list makes
     * getDrives return null.
     */
    public GetVdsDrivesModel(Action action, List<IModelVdsDrive> drives) {
        super(action);

        this.drives = drives;
    }

    public List<IModelVdsDrive> getDrives() {
        return drives;
    }
}
