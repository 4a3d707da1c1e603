/*
 * Action type holding a backup ID and a folder ID beside the id and model ID given to Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Restore hosting backup folder data.
 */
public class RestoreHostingBackUpFolderAction extends Action {
    public final String backUpID;
    public final String folderID;

    /**
     * backUpID comes before folderID, and both are Strings, so a call that swaps them still
     * compiles.
     */
    public RestoreHostingBackUpFolderAction(String id, String modelID,
                                             String backUpID, String folderID) {
        super(id, modelID);
        this.backUpID = backUpID;
        this.folderID = folderID;
    }
}
