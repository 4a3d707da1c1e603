/*
 * Action applying a DriveBackUpPutAction to one backup of one drive on one server. The three IDs
 * together locate the backup, and all four values are fixed at construction.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.enums.vds.DriveBackUpPutAction;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class MakeVdsDriveBackUpAction extends Action {
    /**
     * This field is unrelated to the base Action class despite its name; it holds the backup
     * operation to perform.
     */
    private DriveBackUpPutAction action;
    private int backUpID;
    private int driveID;
    private int serverID;

    public MakeVdsDriveBackUpAction(String appID, String userID, DriveBackUpPutAction action, int backUpID, int driveID, int serverID) {
        super(appID, userID);
        this.action = action;
        this.backUpID = backUpID;
        this.driveID = driveID;
        this.serverID = serverID;
    }

    public DriveBackUpPutAction getAction() {
        return action;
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
