/*
 * Holds an Action plus two identifier strings, a backup ID and a database ID; the constructor
 * stores each unchanged and each has its own getter.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.RestoreHostingDataBaseBackUpModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RestoreHostingDataBaseBackUpModel extends Model implements RestoreHostingDataBaseBackUpModelID {

    private String backUpID;
    private String dataBaseID;

    /**
     * Both IDs are Strings, so passing dataBaseID before backUpID still compiles but stores each
     * in the other field.
     */
    public RestoreHostingDataBaseBackUpModel(Action action, String backUpID, String dataBaseID) {
        super(action);
        this.backUpID = backUpID;
        this.dataBaseID = dataBaseID;
    }

    public String getBackUpID() {
        return backUpID;
    }

    public String getDataBaseID() {
        return dataBaseID;
    }
}
