/*
 * Holds an Action plus two identifier strings, a backup ID and a folder ID; the constructor stores
 * each unchanged and each has its own getter.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RestoreHostingBackUpFolderModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RestoreHostingBackUpFolderModel extends Model implements RestoreHostingBackUpFolderModelID {

    private String backUpID;
    private String folderID;

    /**
     * Both IDs are Strings, so swapping backUpID and folderID at a call site still compiles but
     * silently mixes them up.
     */
    public RestoreHostingBackUpFolderModel(Action action, String backUpID, String folderID) {
        super(action);
        this.backUpID = backUpID;
        this.folderID = folderID;
    }

    public String getBackUpID() {
        return backUpID;
    }

    public String getFolderID() {
        return folderID;
    }
}
