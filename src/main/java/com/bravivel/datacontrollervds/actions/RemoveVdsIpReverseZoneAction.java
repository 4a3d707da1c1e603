/*
 * Action carrying a server ID and the reverse zone string to remove for it. The string is stored
 * as passed, with no check for null or empty.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RemoveVdsIpReverseZoneAction extends Action {
    private int serverID;
    private String reverseZone;

    public RemoveVdsIpReverseZoneAction(String appID, String userID, int serverID, String reverseZone) {
        super(appID, userID);
        this.serverID = serverID;
        this.reverseZone = reverseZone;
    }

    public int getServerID() {
        return serverID;
    }

    public String getReverseZone() {
        return reverseZone;
    }
}
