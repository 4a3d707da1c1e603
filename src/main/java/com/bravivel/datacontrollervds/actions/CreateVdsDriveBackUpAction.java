/*
 * Action naming one drive of one server for a backup to be created. Both IDs are set once in the
 * constructor and read back through getters.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class CreateVdsDriveBackUpAction extends Action {
    private int driveID;
    private int serverID;

    public CreateVdsDriveBackUpAction(String appID, String userID, int driveID, int serverID) {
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
