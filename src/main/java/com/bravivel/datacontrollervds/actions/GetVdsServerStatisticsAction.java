/*
 * Action carrying the ID of the server whose statistics are requested, along with the app and user
 * IDs.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerStatisticsAction extends Action {
    private int serverID;

    public GetVdsServerStatisticsAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
