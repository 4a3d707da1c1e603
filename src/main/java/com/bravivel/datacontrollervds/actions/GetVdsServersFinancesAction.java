/*
 * Action with no payload beyond the app and user IDs given to the base Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsServersFinancesAction extends Action {


    public GetVdsServersFinancesAction(String appID, String userID) {
        super(appID, userID);
    }
}
