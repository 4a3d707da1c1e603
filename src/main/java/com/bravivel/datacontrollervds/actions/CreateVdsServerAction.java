/*
 * Action wrapping a PostVdsCreateServer request object for server creation. The object is stored
 * as passed, so later changes to it are visible through getReqObj.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.request.vds.PostVdsCreateServer;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class CreateVdsServerAction extends Action {
    private PostVdsCreateServer reqObj;

    public CreateVdsServerAction(String appID, String userID, PostVdsCreateServer reqObj) {
        super(appID, userID);
        this.reqObj = reqObj;
    }

    public PostVdsCreateServer getReqObj() {
        return reqObj;
    }
}
