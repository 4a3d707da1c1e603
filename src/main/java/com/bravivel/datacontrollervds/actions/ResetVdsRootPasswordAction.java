/*
 * Action that carries only the ID of the server whose root password is to be reset. The ID is
 * fixed at construction.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ResetVdsRootPasswordAction extends Action {

    private int serverID;

    public ResetVdsRootPasswordAction(String modelId, String nameOfActionClass, int serverID) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
    }

    public int getServerID() {
        return serverID;
    }
}
