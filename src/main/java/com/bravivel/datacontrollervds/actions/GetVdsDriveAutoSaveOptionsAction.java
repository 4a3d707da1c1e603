/*
 * Action identifying a drive by its own ID together with its server's ID, so that both are
 * available when the drive's auto-save options are fetched.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsDriveAutoSaveOptionsAction extends Action {
    private int driveID;
    private int serverID;

    public GetVdsDriveAutoSaveOptionsAction(String appID, String userID, int driveID, int serverID) {
        super(appID, userID);
        this.driveID = driveID;
        this.serverID = serverID;
    }

    public int getDriveID() {
        return driveID;
    }

    public int getServerID() {
        return serverID;
    }
}
