/*
 * Action asking for a reboot of one server. The hardReboot flag is fixed at construction and read
 * through isHardReboot to mark whether the requested reboot is hard.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RebootVdsServerAction extends Action {
    private int serverID;
    private boolean hardReboot;

    public RebootVdsServerAction(String appID, String userID, int serverID, boolean hardReboot) {
        super(appID, userID);
        this.serverID = serverID;
        this.hardReboot = hardReboot;
    }

    public int getServerID() {
        return serverID;
    }

    public boolean isHardReboot() {
        return hardReboot;
    }
}
