/*
 * Server error with no fields, mapped to the error_in_test_period string by its single override.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class InTestPeriodError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_in_test_period;
    }
}
