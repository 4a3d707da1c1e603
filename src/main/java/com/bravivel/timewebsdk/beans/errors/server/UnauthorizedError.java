/*
 * Server error with no fields that shares the error_authorization_failed string with
 * AuthorizationFailed but carries no user ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class UnauthorizedError extends ServerError {

    @Override
    public int getMessageResID() {
        return R.string.error_authorization_failed;
    }

}
