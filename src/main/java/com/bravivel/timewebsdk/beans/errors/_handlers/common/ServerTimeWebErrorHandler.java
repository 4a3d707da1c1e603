/*
 * Turns a BaseResponse into a TimeWebError by asking the body-based handler first, and the
 * code-based handler only when the body yields null.
 */
package com.bravivel.timewebsdk.beans.errors._handlers.common;

import com.bravivel.timewebsdk.beans.errors._handlers.BodyTimeWebErrorHandler;
import com.bravivel.timewebsdk.beans.errors._handlers.CodeTimeWebErrorHandler;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class ServerTimeWebErrorHandler {

    private final BaseResponse response;

    public ServerTimeWebErrorHandler(BaseResponse response) {
        this.response = response;
    }

    public TimeWebError getError() {
        TimeWebError error = new BodyTimeWebErrorHandler(response).getError();

        // The body result wins. The code handler is only a fallback, and if it also returns null,
        // that null is returned unchanged.
        if (error == null) {
            error = new CodeTimeWebErrorHandler(response).getError();
        }
        return error;
    }

}
