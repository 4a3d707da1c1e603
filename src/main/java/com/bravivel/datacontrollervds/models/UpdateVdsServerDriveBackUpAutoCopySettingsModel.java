/*
 * Result of an update to the drive backup auto-copy settings that holds no fields. Only the action
 * goes to the base Model constructor.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.UpdateVdsServerDriveBackUpAutoCopySettingsModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class UpdateVdsServerDriveBackUpAutoCopySettingsModel extends Model implements UpdateVdsServerDriveBackUpAutoCopySettingsModelID {
    public UpdateVdsServerDriveBackUpAutoCopySettingsModel(Action action) {
        super(action);
    }
}
