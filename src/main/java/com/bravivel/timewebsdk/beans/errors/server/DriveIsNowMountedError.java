/*
 * Server error with no fields; its single override maps it to the error_drive_is_now_mounted
 * string resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class DriveIsNowMountedError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_drive_is_now_mounted;
    }
}
