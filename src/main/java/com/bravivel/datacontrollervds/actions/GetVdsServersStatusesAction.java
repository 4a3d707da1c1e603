/*
 * Action with no fields of its own; only the app and user IDs passed to the base identify it.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServersStatusesAction extends Action {
    public GetVdsServersStatusesAction(String appID, String userID) {
        super(appID, userID);
    }
}
