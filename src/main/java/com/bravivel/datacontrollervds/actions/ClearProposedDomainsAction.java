/*
 * Action with no payload beyond the app and user IDs given to the base Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ClearProposedDomainsAction extends Action {
    public ClearProposedDomainsAction(String appID, String userID) {
        super(appID, userID);
    }
}
