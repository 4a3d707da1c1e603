/*
 * Action that hands the request ID to the Action constructor and carries the user name and
 * password as public final fields.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class LoginWithPassAction extends Action {
    public final String userName;
    public final String userPass;


    public LoginWithPassAction(String requestID, String userName, String userPass) {
        super(requestID);
        this.userName = userName;
        this.userPass = userPass;
    }
}
