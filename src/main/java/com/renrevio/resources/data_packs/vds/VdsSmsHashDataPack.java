/*
 * Pairs a server id with an smsHash string; both are stored as given in the constructor and
 * returned by the two getters.
 */
package com.renrevio.resources.data_packs.vds;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsSmsHashDataPack implements DataPack {

    private int serverID;
    private String smsHash;

    public VdsSmsHashDataPack(int serverID, String smsHash) {
        this.serverID = serverID;
        this.smsHash = smsHash;
    }

    public int getServerID() {
        return serverID;
    }

    public String getSmsHash() {
        return smsHash;
    }
}
