/*
 * Holds a server id and a user id string, both set once in the constructor and exposed only
 * through getters.
 */
package com.renrevio.resources.data_packs.vds;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsServerInfoChildDataPack implements DataPack {

    private int serverID;
    private String userID;

    public VdsServerInfoChildDataPack(int serverID, String userID) {
        this.serverID = serverID;
        this.userID = userID;
    }

    public int getServerID() {
        return serverID;
    }

    public String getUserID() {
        return userID;
    }
}
