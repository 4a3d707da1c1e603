/*
 * Action that passes only the request ID to the Action constructor and carries the user's name,
 * phone number and email as final fields set once.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RegistrationAction extends Action {

    public final String userName;
    public final String userPhoneNumber;
    public final String userEmail;

    public RegistrationAction(String requestID, String userName, String userPhoneNumber, String userEmail) {
        super(requestID);
        this.userName = userName;
        this.userPhoneNumber = userPhoneNumber;
        this.userEmail = userEmail;
    }

}
