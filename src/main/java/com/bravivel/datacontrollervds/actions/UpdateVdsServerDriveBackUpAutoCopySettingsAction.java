/*
 * Identifies one drive on one server by serverID and driveID, and carries the auto-backup settings
 * to apply to that drive.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.request.vds.PutUpdateAutoBackUpOptionsSettings;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class UpdateVdsServerDriveBackUpAutoCopySettingsAction extends Action {

    private int serverID;
    private int driveID;
    private PutUpdateAutoBackUpOptionsSettings settings;

    /**
     * With no settings supplied, builds one from three null arguments and false, so getSettings
     * returns a non-null object for actions made this way.
     */
    public UpdateVdsServerDriveBackUpAutoCopySettingsAction(String modelId, String nameOfActionClass, int serverID, int driveID) {
        super(modelId, nameOfActionClass);

        this.serverID = serverID;
        this.driveID = driveID;
        this.settings = new PutUpdateAutoBackUpOptionsSettings(null, null, null, false);
    }

    /**
     * Stores the given settings reference unchanged; passing null here makes getSettings return
     * null.
     */
    public UpdateVdsServerDriveBackUpAutoCopySettingsAction(String modelId, String nameOfActionClass, int serverID, int driveID, PutUpdateAutoBackUpOptionsSettings settings) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
        this.driveID = driveID;
        this.settings = settings;
    }

    public int getServerID() {
        return serverID;
    }

    public int getDriveID() {
        return driveID;
    }

    public PutUpdateAutoBackUpOptionsSettings getSettings() {
        return settings;
    }
}
