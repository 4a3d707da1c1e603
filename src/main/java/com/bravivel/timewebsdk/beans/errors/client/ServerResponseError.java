/*
 * Built for a JsonSyntaxException, meaning an unparsable response body; its message resource is
 * error_server_response.
 */
package com.bravivel.timewebsdk.beans.errors.client;

import com.bravivel.timewebsdk.R;

public class ServerResponseError extends InternalError {
    @Override
    public int getMessageResID() {
        return R.string.error_server_response;
    }
}
