/*
 * Server error with no fields that reports itself with the error_user_exists string resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class PayerExistError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_user_exists;
    }
}
