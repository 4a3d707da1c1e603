/*
 * Action naming a backup to remove by its own ID, together with the drive and server it belongs
 * to. All three IDs are set in the constructor and have no setters.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RemoveVdsDriveBackUpAction extends Action {
    private int backUpID;
    private int driveID;
    private int serverID;

    public RemoveVdsDriveBackUpAction(String appID, String userID, int backUpID, int driveID, int serverID) {
        super(appID, userID);
        this.backUpID = backUpID;
        this.driveID = driveID;
        this.serverID = serverID;
    }

    public int getBackUpID() {
        return backUpID;
    }

    public int getDriveID() {
        return driveID;
    }

    public int getServerID() {
        return serverID;
    }
}
