/*
 * Carries a server id, a fragment tag and a moveToStartPage flag, all set in the constructor and
 * read through getters.
 */
package com.renrevio.resources.data_packs.vds;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsServerInfoDataPack implements DataPack {

    private boolean moveToStartPage;
    private int serverID;
    /**
     * Stored as passed, with no null check.
     */
    private String fragmentToOpenTag;

    /**
     * The two-argument form always sets moveToStartPage to true; the three-argument form must be
     * used to pass false.
     */
    public VdsServerInfoDataPack(int serverID, String fragmentToOpenTag) {
        moveToStartPage = true;
        this.serverID = serverID;
        this.fragmentToOpenTag = fragmentToOpenTag;
    }

    public VdsServerInfoDataPack(boolean moveToStartPage, int serverID, String fragmentToOpenTag) {
        this.moveToStartPage = moveToStartPage;
        this.serverID = serverID;
        this.fragmentToOpenTag = fragmentToOpenTag;
    }

    public boolean isMoveToStartPage() {
        return moveToStartPage;
    }

    public int getServerID() {
        return serverID;
    }

    public String getFragmentToOpenTag() {
        return fragmentToOpenTag;
    }
}
