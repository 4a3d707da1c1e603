/*
 * Action carrying a user email and request ID, both handed to the Action constructor.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class LogOutAction extends Action {
    public LogOutAction(String userEmail, String requesteID) {
        super(userEmail,requesteID);
    }
}
