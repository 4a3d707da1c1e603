/*
 * Action with no payload beyond the app and user IDs handed to the base Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetMailPostQuotaAction extends Action {

    public GetMailPostQuotaAction(String appID, String userID) {
        super(appID, userID);
    }
}
