/*
 * Pairs a list of drive backup entries with the removal action and exposes the list through
 * getBackUps, in the same shape as the backup-creation model.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.RemoveVdsDriveBackUpModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class RemoveVdsDriveBackUpModel extends Model implements RemoveVdsDriveBackUpModelID {

    private List<IModelVdsDriveBackUp> backUps;

    public RemoveVdsDriveBackUpModel(Action action, List<IModelVdsDriveBackUp> backUps) {
        super(action);
        // The reference is kept as passed, so the getter returns the caller's own list, including
        // null.
        this.backUps = backUps;
    }

    public List<IModelVdsDriveBackUp> getBackUps() {
        return backUps;
    }
}
