/*
 * Server error with no fields that supplies the error_wrong_password string as its message
 * resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class WrongPasswordError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_wrong_password;
    }

}
