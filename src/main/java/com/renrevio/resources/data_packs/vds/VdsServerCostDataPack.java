/*
 * Wraps a single IModelVdsServerCost so it can travel as a DataPack; getServerCost returns the
 * same reference the constructor received.
 */
package com.renrevio.resources.data_packs.vds;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerCost;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsServerCostDataPack implements DataPack {

    private IModelVdsServerCost serverCost;

    public VdsServerCostDataPack(IModelVdsServerCost serverCost) {
        this.serverCost = serverCost;
    }

    public IModelVdsServerCost getServerCost() {
        return serverCost;
    }
}
