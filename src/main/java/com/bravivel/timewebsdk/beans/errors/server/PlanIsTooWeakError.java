/*
 * Server error with no fields, mapped to error_plan_is_too_weak by its only override.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class PlanIsTooWeakError extends ServerError {
    @Override
    public int getMessageResID() {
        return R.string.error_plan_is_too_weak;
    }
}
