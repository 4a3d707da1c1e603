/*
 * Action with no fields of its own; only the app and user IDs given to the base Action identify
 * it.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetAvailableToInstallOsListAction extends Action {

    public GetAvailableToInstallOsListAction(String appID, String userID) {
        super(appID, userID);
    }
}
