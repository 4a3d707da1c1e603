/*
 * Server error with no fields; getMessageResID returns the error_sms_hash_not_found string
 * resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class SmsHashNotFoundError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_sms_hash_not_found;
    }
}
