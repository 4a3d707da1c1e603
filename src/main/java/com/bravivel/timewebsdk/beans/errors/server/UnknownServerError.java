/*
 * Server error with no fields, reported with the error_unknown_server_error string resource
 * through its single override.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class UnknownServerError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_unknown_server_error;
    }
}
