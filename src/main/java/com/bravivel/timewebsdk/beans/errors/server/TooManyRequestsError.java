/*
 * Server error with no fields whose single override supplies the error_too_many_requests string
 * resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class TooManyRequestsError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_too_many_requests;
    }
}
