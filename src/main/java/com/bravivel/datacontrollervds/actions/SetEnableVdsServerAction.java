/*
 * Carries a server ID and a flag for enabling or disabling that server. Both come from the
 * constructor and are read back through getServerID and isEnable.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class SetEnableVdsServerAction extends Action {

    private int serverID;
    private boolean enable;

    public SetEnableVdsServerAction(String modelId, String nameOfActionClass, int serverID, boolean enable) {
        super(modelId, nameOfActionClass);

        this.serverID = serverID;
        this.enable = enable;
    }

    public int getServerID() {
        return serverID;
    }

    public boolean isEnable() {
        return enable;
    }
}
