/*
 * Server error with no fields that supplies the error_ssd_limit string resource as its message.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class SSDLimitError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_ssd_limit;
    }
}
