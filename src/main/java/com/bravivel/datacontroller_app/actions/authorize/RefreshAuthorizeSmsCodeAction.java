/*
 * Action that passes a phone and request ID to the Action constructor and carries the password as
 * a final field.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RefreshAuthorizeSmsCodeAction extends Action {
    public final String userPass;

    public RefreshAuthorizeSmsCodeAction(String phone, String requestID, String userPass) {
        super(phone,requestID);
        this.userPass = userPass;
    }
}
