/*
 * Action that passes a phone and request ID to the Action constructor and carries the password
 * plus an SMS hash and code, hash first.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ConfirmSmsCodeAction extends Action {
    public final String userPassword;
    public final String smsCode;
    public final String smsHash;

    public ConfirmSmsCodeAction(String phone, String requestID, String userPassword, String smsHash, String smsCode) {
        super(phone,requestID);
        this.userPassword = userPassword;
        this.smsHash = smsHash;
        this.smsCode = smsCode;
    }
}
