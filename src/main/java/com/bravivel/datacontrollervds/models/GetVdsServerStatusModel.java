/*
 * Carries the result of a single server status lookup. It holds the status passed in and the user
 * ID read from the action at construction, and exposes both through getters.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerStatusModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsServerStatusModel extends Model implements GetVdsServerStatusModelID {

    private String userID;
    private IModelVdsStatus serverStatus;

    public GetVdsServerStatusModel(Action action, IModelVdsStatus serverStatus) {
        super(action);
        // The user ID is captured once here, so getUserID keeps this value even if the action
        // later reports a different one.
        this.userID = action.getUserID();
        this.serverStatus = serverStatus;
    }

    public IModelVdsStatus getServerStatus() {
        return serverStatus;
    }

    public String getUserID() {
        return userID;
    }
}
