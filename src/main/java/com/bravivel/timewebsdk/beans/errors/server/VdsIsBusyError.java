/*
 * Server error with no fields that supplies error_vds_is_busy as its message resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class VdsIsBusyError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_vds_is_busy;
    }
}
