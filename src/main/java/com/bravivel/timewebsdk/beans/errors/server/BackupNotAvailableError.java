/*
 * Server error with no fields whose message resource is error_backup_not_available; nothing else
 * is overridden here.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class BackupNotAvailableError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_backup_not_available;
    }
}
