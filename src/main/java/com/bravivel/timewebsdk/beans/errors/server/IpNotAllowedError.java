/*
 * Server error with no fields; getMessageResID returns the error_ip_not_allowed string resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class IpNotAllowedError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_ip_not_allowed;
    }
}
