/*
 * Server error with no fields, mapped to the error_wrong_sms_code message resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class WrongSmsCode extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_wrong_sms_code;
    }
}
