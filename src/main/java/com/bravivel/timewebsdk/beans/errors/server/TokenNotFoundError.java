/*
 * Server error with no fields, mapped to the error_token_not_found message resource ID.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class TokenNotFoundError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_token_not_found;
    }
}
