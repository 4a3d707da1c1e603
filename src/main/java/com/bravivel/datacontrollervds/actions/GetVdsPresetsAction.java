/*
 * Action requesting presets either with no server or for one server ID.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsPresetsAction extends Action {
    /**
     * This field is boxed so that it stays null when the two-argument constructor is used.
     */
    private Integer serverID;

    public GetVdsPresetsAction(String appID, String userID) {
        super(appID, userID);
    }

    public GetVdsPresetsAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.serverID = serverID;
    }

    public Integer getServerID() {
        return serverID;
    }
}
