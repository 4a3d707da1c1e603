/*
 * ClientTimeWebErrorHandler builds this for UnknownHostException; its message resource is
 * error_no_internet.
 */
package com.bravivel.timewebsdk.beans.errors.client;

import com.bravivel.timewebsdk.R;

public class NoInternetError extends InternalError {
    @Override
    public int getMessageResID() {
        return R.string.error_no_internet;
    }

}
