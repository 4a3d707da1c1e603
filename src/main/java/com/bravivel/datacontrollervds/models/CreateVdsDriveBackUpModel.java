/*
 * Result model holding the originating Action and a list of drive backup entries.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.CreateVdsDriveBackUpModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class CreateVdsDriveBackUpModel extends Model implements CreateVdsDriveBackUpModelID {

    private List<IModelVdsDriveBackUp> backUps;

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getBackUps, and a null list comes back as null.
     */
    public CreateVdsDriveBackUpModel(Action action, List<IModelVdsDriveBackUp> backUps) {
        super(action);
        this.backUps = backUps;
    }

    public List<IModelVdsDriveBackUp> getBackUps() {
        return backUps;
    }
}
