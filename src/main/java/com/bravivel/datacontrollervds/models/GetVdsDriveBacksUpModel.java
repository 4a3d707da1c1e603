/*
 * Result model that carries the originating Action and a list of drive backup entries.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsDriveBacksUpModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsDriveBacksUpModel extends Model implements GetVdsDriveBacksUpModelID {

    private List<IModelVdsDriveBackUp> backUps;

    /**
     * Stores the caller's list without copying. Mutating it afterwards changes what getBackUps
     * returns, and a null argument is kept as null.
     */
    public GetVdsDriveBacksUpModel(Action action, List<IModelVdsDriveBackUp> backUps) {
        super(action);
        this.backUps = backUps;
    }

    public List<IModelVdsDriveBackUp> getBackUps() {
        return backUps;
    }
}
