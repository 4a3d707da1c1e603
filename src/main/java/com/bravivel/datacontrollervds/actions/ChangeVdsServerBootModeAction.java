/*
 * Action carrying a target server ID and the boot mode to set on it, alongside the app and user
 * IDs given to the base Action. Both values are fixed at construction and only read back through
 * getters.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.enums.vds.BootMode;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ChangeVdsServerBootModeAction extends Action {
    private BootMode bootMode;
    private int serverID;


    public ChangeVdsServerBootModeAction(String appID, String userID, BootMode bootMode, int serverID) {
        super(appID, userID);
        this.bootMode = bootMode;
        this.serverID = serverID;
    }

    public BootMode getBootMode() {
        return bootMode;
    }

    public int getServerID() {
        return serverID;
    }
}
