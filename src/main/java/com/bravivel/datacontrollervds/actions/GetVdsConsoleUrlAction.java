/*
 * Action carrying the ID of the server whose console URL is requested, together with the app and
 * user IDs.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsConsoleUrlAction extends Action {
    private int serverID;

    public GetVdsConsoleUrlAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
