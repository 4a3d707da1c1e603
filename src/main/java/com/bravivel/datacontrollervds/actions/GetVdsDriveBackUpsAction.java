/*
 * Action naming a drive and the server it belongs to, for listing that drive's backups. Both IDs
 * are fixed when the action is built.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsDriveBackUpsAction extends Action {
    private int driveID;
    private int serverID;

    public GetVdsDriveBackUpsAction(String appID, String userID, int driveID, int serverID) {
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
