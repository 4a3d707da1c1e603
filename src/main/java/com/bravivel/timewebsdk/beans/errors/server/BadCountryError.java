/*
 * Server error with no fields; getMessageResID returns error_bad_country, and no other behaviour
 * is added.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class BadCountryError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_bad_country;
    }
}
