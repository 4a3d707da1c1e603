/*
 * Server error with no fields that reports itself with the error_sms_is_already_send string
 * resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class SmsIsAlreadySendError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_sms_is_already_send;
    }
}
