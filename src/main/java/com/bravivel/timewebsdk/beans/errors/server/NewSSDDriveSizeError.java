/*
 * Server error with no fields whose only override returns the error_new_ssd_drive_size string
 * resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NewSSDDriveSizeError extends ServerError{
    @Override
    public int getMessageResID() {
        return R.string.error_new_ssd_drive_size;
    }
}
