/*
 * Pairs an Action, given to the Model superclass, with the backup identifier string that
 * getBackUpID returns as stored.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RemoveHostingBackUpModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RemoveHostingBackUpModel extends Model implements RemoveHostingBackUpModelID {

    private String backUpID;

    /**
     * backUpID is stored unchecked, so a null or empty string passes straight through.
     */
    public RemoveHostingBackUpModel(Action action, String backUpID) {
        super(action);
        this.backUpID = backUpID;
    }

    public String getBackUpID() {
        return backUpID;
    }
}
