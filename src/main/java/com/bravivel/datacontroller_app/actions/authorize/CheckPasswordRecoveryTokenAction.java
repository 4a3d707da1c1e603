/*
 * Action that passes a request ID to the Action constructor and carries a hashLink string fixed at
 * construction.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class CheckPasswordRecoveryTokenAction extends Action {
    public final String hashLink;

    public CheckPasswordRecoveryTokenAction(String requestID, String hashLink) {
        super(requestID);
        this.hashLink = hashLink;
    }
}
