/*
 * Action that passes only the request ID to the Action constructor and carries the new password
 * and recovery token as final fields, in that order.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class CreateNewPasswordFromRecoveryTokenAction extends Action {
    public final String newPassword;
    public final String recoveryToken;

    public CreateNewPasswordFromRecoveryTokenAction(String requestID, String newPassword, String recoveryToken) {
        super(requestID);
        this.newPassword = newPassword;
        this.recoveryToken = recoveryToken;
    }
}
