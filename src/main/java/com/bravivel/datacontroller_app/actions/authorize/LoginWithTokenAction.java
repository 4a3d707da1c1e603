/*
 * Action that hands the request ID to the Action constructor and carries one final token string.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class LoginWithTokenAction extends Action {
    public final String token;

    public LoginWithTokenAction(String requestID, String token) {
        super(requestID);
        this.token = token;
    }
}
