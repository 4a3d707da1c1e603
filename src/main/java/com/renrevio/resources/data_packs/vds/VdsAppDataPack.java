/*
 * Carries the inputs for an OS install on one VDS server: the server id, the OS currently
 * installed, the OS chosen to install and the requirements model. All four are set by the
 * constructor and read back through getters, and the class has no setters.
 */
package com.renrevio.resources.data_packs.vds;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class VdsAppDataPack implements DataPack {

    private int serverID;
    private IModelVdsOs currentInstall;
    private IModelVdsOs osToInstall;
    private IModelVdsRequirements requirements;

    public VdsAppDataPack(int serverID,
                          IModelVdsOs currentInstall,
                          IModelVdsOs osToInstall,
                          IModelVdsRequirements requirements) {
        this.serverID = serverID;
        this.currentInstall = currentInstall;
        this.osToInstall = osToInstall;
        this.requirements = requirements;
    }

    public int getServerID() {
        return serverID;
    }

    /**
     * Returns the currentInstall field; the getter name and the field name differ but refer to the
     * same value.
     */
    public IModelVdsOs getCurrentInstalledOs() {
        return currentInstall;
    }

    public IModelVdsOs getOsToInstall() {
        return osToInstall;
    }

    public IModelVdsRequirements getRequirements() {
        return requirements;
    }
}
