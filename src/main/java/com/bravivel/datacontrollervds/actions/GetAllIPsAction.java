/*
 * Parameterless action identified only by the app and user IDs passed to the base Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetAllIPsAction extends Action {


    public GetAllIPsAction(String appID, String userID) {
        super(appID, userID);
    }
}
