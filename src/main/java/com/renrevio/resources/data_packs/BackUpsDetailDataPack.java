/*
 * Data pack carrying a user ID and one backup copy model together. Both are set only in the
 * constructor and returned by getters with no copying or null checks.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class BackUpsDetailDataPack implements DataPack {


    private String userID;
    private IModelBackUpCopy copy;

    public BackUpsDetailDataPack(String userID, IModelBackUpCopy copy) {
        this.userID = userID;
        this.copy = copy;
    }

    public IModelBackUpCopy getCopy() {
        return copy;
    }

    public String getUserID() {
        return userID;
    }
}
