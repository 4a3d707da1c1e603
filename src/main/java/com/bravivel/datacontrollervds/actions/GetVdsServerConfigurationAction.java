/*
 * Action carrying the ID of the server whose configuration is requested, along with the app and
 * user IDs from the base.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerConfigurationAction extends Action {
    private int serverID;

    public GetVdsServerConfigurationAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
