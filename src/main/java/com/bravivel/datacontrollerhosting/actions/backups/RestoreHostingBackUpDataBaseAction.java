/*
 * Action type holding a backup ID and a database ID beside the id and model ID given to Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Restore hosting database from backup.
 */
public class RestoreHostingBackUpDataBaseAction extends Action {
    public final String backUpID;
    public final String dataBaseID;

    /**
     * Both extra IDs are Strings, so a call that swaps backUpID and dataBaseID still compiles.
     */
    public RestoreHostingBackUpDataBaseAction(String id, String modelID,
                                              String backUpID, String dataBaseID) {
        super(id, modelID);
        this.backUpID = backUpID;
        this.dataBaseID = dataBaseID;
    }
}
