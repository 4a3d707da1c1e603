/*
 * Action built from a login and request ID that also assigns the login to the inherited userID
 * field.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class SendEmailWithPasswordRecoveryTokenAction extends Action {
    public SendEmailWithPasswordRecoveryTokenAction(String login, String requesteID) {
        super(requesteID, login);
        userID = login;
    }
}
