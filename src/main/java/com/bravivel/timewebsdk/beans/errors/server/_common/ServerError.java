/*
 * Base for errors that come from the server: isSeverError always answers true, and the cause may
 * be given or left null.
 */
package com.bravivel.timewebsdk.beans.errors.server._common;

public abstract class ServerError extends TimeWebError {

    public ServerError(Throwable throwable) {
        super(throwable);
    }

    public ServerError() {
        super(null);
    }

    @Override
    public boolean isSeverError() {
        return true;
    }

}
