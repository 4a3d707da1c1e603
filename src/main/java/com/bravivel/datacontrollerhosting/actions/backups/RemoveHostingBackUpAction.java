/*
 * Action type that carries the ID of the backup to remove, alongside the id and model ID given to
 * Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Remove one backup from hosting account.
 */
public class RemoveHostingBackUpAction extends Action {
    public final String backUpId;

    public RemoveHostingBackUpAction(String id, String modelID, String backUpId) {
        super(id, modelID);
        this.backUpId = backUpId;
    }
}
