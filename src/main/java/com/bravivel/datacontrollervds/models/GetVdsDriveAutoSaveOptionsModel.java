/*
 * Result model pairing the originating Action with one set of auto-backup options for a drive.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsDriveAutoSaveOptionsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveAutoBackUpOptions;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsDriveAutoSaveOptionsModel extends Model implements GetVdsDriveAutoSaveOptionsModelID {

    /**
     * A single options object, not a list. It is stored by reference, so getOptions returns
     * exactly what the constructor received, null included.
     */
    private IModelVdsDriveAutoBackUpOptions options;

    public GetVdsDriveAutoSaveOptionsModel(Action action, IModelVdsDriveAutoBackUpOptions options) {
        super(action);
        this.options = options;
    }

    public IModelVdsDriveAutoBackUpOptions getOptions() {
        return options;
    }
}
