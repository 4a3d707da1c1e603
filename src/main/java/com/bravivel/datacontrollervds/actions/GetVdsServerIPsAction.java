/*
 * Action carrying the ID of the server whose IPs are requested. Unlike the other actions shown, it
 * passes false as a third argument to the base constructor.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServerIPsAction extends Action {

    private int serverID;

    public GetVdsServerIPsAction(String appID, String userID, int serverID) {
        super(appID, userID, false);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
