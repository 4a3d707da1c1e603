/*
 * Carries a server ID and a PutSetCommonConfig request body. Unlike the other actions here, both
 * constructors call the three-argument Action constructor, passing false.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.request.vds.PutSetCommonConfig;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class UpdateVdsServerConfigurationAction extends Action {

    private int serverID;
    private PutSetCommonConfig config;

    /**
     * The argument order differs from the sibling actions: serverID comes before
     * nameOfActionClass. This constructor wraps the given IP version in a new PutSetCommonConfig.
     */
    public UpdateVdsServerConfigurationAction(String modelId, int serverID, String nameOfActionClass, IPVersion ipVersion) {
        super(modelId, nameOfActionClass, false);

        this.serverID = serverID;
        this.config = new PutSetCommonConfig(ipVersion);
    }

    /**
     * Stores the supplied config reference as given, without copying it, so a null config comes
     * back from getConfig.
     */
    public UpdateVdsServerConfigurationAction(String modelId, int serverID, String nameOfActionClass, PutSetCommonConfig config) {
        super(modelId, nameOfActionClass, false);

        this.serverID = serverID;
        this.config = config;
    }

    public int getServerID() {
        return serverID;
    }

    public PutSetCommonConfig getConfig() {
        return config;
    }
}
