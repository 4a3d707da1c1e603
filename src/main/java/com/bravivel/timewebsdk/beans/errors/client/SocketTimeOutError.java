/*
 * ClientTimeWebErrorHandler builds this for SocketTimeoutException; its message resource is
 * error_socket_time_out.
 */
package com.bravivel.timewebsdk.beans.errors.client;

import com.bravivel.timewebsdk.R;

public class SocketTimeOutError extends InternalError {
    @Override
    public int getMessageResID() {
        return R.string.error_socket_time_out;
    }

}
