/*
 * Action carrying the ID of the server whose available operating systems are requested, with the
 * app and user IDs.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerAvailableOsAction extends Action {
    private int serverID;

    public GetVdsServerAvailableOsAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
