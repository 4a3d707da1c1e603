/*
 * Server error with no fields that only supplies the error_data_is_locked message resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class DataLockedError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_data_is_locked;
    }
}
