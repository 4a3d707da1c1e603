/*
 * Holds the target server ID and the new caption for a rename. Both are set once in the
 * constructor and are only read afterwards.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RenameVdsServerAction extends Action {

    private int serverID;
    private String newCaption;

    public RenameVdsServerAction(String modelId, String nameOfActionClass, int serverID, String newCaption) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
        this.newCaption = newCaption;
    }

    public int getServerID() {
        return serverID;
    }

    public String getNewCaption() {
        return newCaption;
    }
}
