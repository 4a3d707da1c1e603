/*
 * Server error with no fields whose only override returns the error_unavailable_account_type
 * string resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class UnavailableAccountTypeError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_unavailable_account_type;
    }
}
