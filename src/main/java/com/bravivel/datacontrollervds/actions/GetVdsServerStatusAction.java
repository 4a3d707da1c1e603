/*
 * Action requesting a server's status, optionally with a delay value that the four-argument
 * constructor sets.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerStatusAction extends Action {
    private int serverID;
    /**
     * This stays 0 when the three-argument constructor is used, since only the other constructor
     * assigns it.
     */
    private int secondDellay;

    public GetVdsServerStatusAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public GetVdsServerStatusAction(String appID, String userID, int serverID, int secondDellay) {
        super(appID, userID);
        this.serverID = serverID;
        this.secondDellay = secondDellay;
    }

    public int getServerID() {
        return serverID;
    }

    public int getSecondDellay() {
        return secondDellay;
    }
}
