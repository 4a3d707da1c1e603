/*
 * Pairs an amount, summ, with a ready PostVdsCreateServer request. One constructor builds the
 * request from a preset id plus cpu, ram, os and name; the other builds it from an explicit cpu,
 * ram, drive, ip and network set.
 */
package com.renrevio.resources.data_packs.vds;

import com.bravivel.timewebsdk.beans.request.vds.PostVdsCreateServer;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsCreateServerDataPack implements DataPack {

    private int summ;
    private PostVdsCreateServer postVdsCreateServer;

    /**
     * summ is kept only in this object and is not passed into the request.
     */
    public VdsCreateServerDataPack(Integer preset_id, int summ, int cpu, int ram, IModelApp os, String name) {
        this.summ = summ;
        postVdsCreateServer = new PostVdsCreateServer(preset_id,
                cpu, ram, os, name);
    }

    public VdsCreateServerDataPack(int summ, int cpu, int ram, int drive, int ip, int network, IModelApp os, String name) {
        this.summ = summ;
        postVdsCreateServer = new PostVdsCreateServer(cpu, ram, drive, ip, network, os, name);
    }

    public int getSumm() {
        return summ;
    }

    public PostVdsCreateServer getReqObj() {
        return postVdsCreateServer;
    }
}
