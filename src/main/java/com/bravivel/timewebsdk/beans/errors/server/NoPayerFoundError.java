/*
 * Server error with no fields that maps to the error_payer_not_found message resource.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NoPayerFoundError extends ServerError {

    @Override
    public int getMessageResID() {
        return R.string.error_payer_not_found;
    }

}
