/*
 * Wraps an EmailCodeStatus by storing its string from getVal() and turning it back into the enum
 * through EmailCodeStatus.getStatus on each read. The constructor calls getVal(), so it needs a
 * non-null status.
 */
package com.bravivel.timewebsdk.beans.response.account;

import com.bravivel.timewebsdk.beans.enums.EmailCodeStatus;
import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class UpdateProfileInfoResObj extends BaseResponse {
    private String status;

    public UpdateProfileInfoResObj(EmailCodeStatus status) {
        this.status = status.getVal();
    }

    public EmailCodeStatus getStatus() {
        return EmailCodeStatus.getStatus(status);
    }
}
