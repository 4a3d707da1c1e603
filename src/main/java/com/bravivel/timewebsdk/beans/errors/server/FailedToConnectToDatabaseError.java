/*
 * Server error with no fields whose getMessageResID override returns the
 * error_failed_to_connect_to_database string resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class FailedToConnectToDatabaseError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_failed_to_connect_to_database;
    }
}
