package com.dorrovan.architecture_datacontroller.interaction._core;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;

/**
 * The failure that the interactor hands its observers in answer to an Action with the given tag.
 */
public class Error {
    /**
     * Tag of the observer the error is for. An empty or null tag sends it to every observer of the
     * activity.
     */
    private String TAG;
    private String globalErrorMessage;
    private TimeWebError error;

    public Error(String TAG, String globalErrorMessage, TimeWebError error) {
        this.TAG = TAG;
        this.globalErrorMessage = globalErrorMessage;
        this.error = error;
    }

    public String getTAG() {
        return TAG;
    }

    public String getGlobalErrorMessage() {
        return globalErrorMessage;
    }

    public TimeWebError getError() {
        return error;
    }
}
