/*
 * InternalError whose only behaviour is supplying the error_recovery_not_support message resource.
 */
package com.bravivel.timewebsdk.beans.errors.client;

import com.bravivel.timewebsdk.R;

public class RecoveryNotSupport extends InternalError {
    @Override
    public int getMessageResID() {
        return R.string.error_recovery_not_support;
    }
}
