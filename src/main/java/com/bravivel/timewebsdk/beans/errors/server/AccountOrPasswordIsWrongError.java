/*
 * Server error with no fields; its only override supplies the error_account_or_pass_is_wrong
 * message resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class AccountOrPasswordIsWrongError extends ServerError {

    @Override
    public int getMessageResID() {
        return R.string.error_account_or_pass_is_wrong;
    }
}
