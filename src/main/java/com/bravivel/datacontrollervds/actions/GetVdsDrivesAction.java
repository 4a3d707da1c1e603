/*
 * Action carrying the ID of the server whose drives are requested, plus the app and user IDs from
 * the base.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsDrivesAction extends Action {
    private int serverID;

    public GetVdsDrivesAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
