/*
 * Action describing an OS install on a server, optionally with an app and its licence, both taken
 * from an IModelApp at construction.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class InstallVdsServerOsAction extends Action {
    private int serverID;
    private int osId;
    /**
     * This holds the app ID from the IModelApp, not the String app ID passed to the base Action.
     * Inside the constructor, the parameter of the same name holds that String.
     */
    private Integer appID;
    private IModelLicense appLicence;

    public InstallVdsServerOsAction(String appID, String userID, int serverID, int osId, IModelApp app) {
        super(appID, userID);
        this.serverID = serverID;
        this.osId = osId;
        // A null app leaves both the app ID and the licence null.
        this.appID = app == null ? null : app.getID();
        this.appLicence = app == null ? null : app.getLicence();
    }

    public int getServerID() {
        return serverID;
    }

    public int getOsID() {
        return osId;
    }

    public Integer getAppID() {
        return appID;
    }

    public IModelLicense getAppLicence() {
        return appLicence;
    }
}
