/*
 * Maps a Throwable from a failed request to a client-side TimeWebError. The constructor stores the
 * throwable, and getError picks an error class by its runtime type; nothing else is shared.
 */
package com.bravivel.timewebsdk.beans.errors._handlers.common;

import com.bravivel.timewebsdk.beans.errors.client.NoInternetError;
import com.bravivel.timewebsdk.beans.errors.client.ServerResponseError;
import com.bravivel.timewebsdk.beans.errors.client.SocketTimeOutError;
import com.bravivel.timewebsdk.beans.errors.client.UnregisterClientError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.google.gson.JsonSyntaxException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ClientTimeWebErrorHandler {
    private Throwable throwable;

    public ClientTimeWebErrorHandler(Throwable throwable) {
        this.throwable = throwable;
    }

    public TimeWebError getError(){
        // A null throwable falls through to the final return null, so callers must check the
        // result before using it.
        if(throwable  != null){
            if(throwable instanceof SocketTimeoutException){
                return new SocketTimeOutError();
            }else if(throwable instanceof JsonSyntaxException){
                return new ServerResponseError();
            }else if(throwable instanceof UnknownHostException){
                return new NoInternetError();
            }else{
                // Every other type ends up here, for example a plain IOException, wrapped in
                // UnregisterClientError.
                return new UnregisterClientError(throwable);
            }

        }
        return null;
    }

}
