/*
 * Server error with no fields whose message resource is error_wrong_token, set by its single
 * override.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class RecoveryTokenExpiredError extends ServerError{
    @Override
    public int getMessageResID() {
        return R.string.error_wrong_token;
    }
}
