/*
 * Server error with no fields whose only override returns the error_service_already_added string
 * resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class ServiceIsAlreadyAdded extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_service_already_added;
    }
}
