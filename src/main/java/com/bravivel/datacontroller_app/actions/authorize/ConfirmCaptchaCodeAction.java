/*
 * Action that passes an email and request ID to the Action constructor and carries the password
 * plus a captcha hash and code; the constructor takes the hash before the code.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ConfirmCaptchaCodeAction extends Action {
    public final String userPassword;
    public final String capthaCode;
    public final String capthaHash;

    public ConfirmCaptchaCodeAction(String email, String requestID, String userPassword, String capthaHash, String capthaCode) {
        super(email,requestID);
        this.userPassword = userPassword;
        this.capthaCode = capthaCode;
        this.capthaHash = capthaHash;
    }
}
