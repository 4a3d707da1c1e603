/*
 * Handler that drops the response value and calls a no-argument onCompleted instead.
 */
package com.bravivel.timewebsdk.utils.handler;

public abstract class EmptyResponseHandler extends ResponseHandler {

    @Override
    public void onCompleted(Object response) {
        onCompleted();
    }

    public abstract void onCompleted();
}
