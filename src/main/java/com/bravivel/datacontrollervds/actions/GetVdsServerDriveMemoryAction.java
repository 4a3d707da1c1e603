/*
 * Action carrying the ID of the server whose drive memory is requested, with the app and user IDs
 * from the base.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerDriveMemoryAction extends Action {
    private int serverID;

    public GetVdsServerDriveMemoryAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
