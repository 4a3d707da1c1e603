/*
 * Data pack that identifies one drive of one server for a user. It holds a user ID string, an
 * integer server ID and the drive model, all set in the constructor and returned unchanged by the
 * getters.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class DriveInfoDataPack implements DataPack {

    private String userID;
    private int serverID;
    private IModelVdsDrive drive;

    public DriveInfoDataPack(String userID, int serverID, IModelVdsDrive drive) {
        this.userID = userID;
        this.serverID = serverID;
        this.drive = drive;
    }


    public String getUserID() {
        return userID;
    }

    public int getServerID() {
        return serverID;
    }

    public IModelVdsDrive getDrive() {
        return drive;
    }
}
