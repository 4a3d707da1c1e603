/*
 * Fallback InternalError for any unmatched throwable, which it passes to the superclass
 * constructor.
 */
package com.bravivel.timewebsdk.beans.errors.client;

public class UnregisterClientError extends InternalError {
    public UnregisterClientError(Throwable throwable) {
        super(throwable);
    }

}
