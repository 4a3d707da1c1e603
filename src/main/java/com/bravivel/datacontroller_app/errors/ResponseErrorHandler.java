/*
 * Abstract adapter that connects a typed response callback to the interactor's observers. On
 * failure it first writes the action's user ID into the TimeWebError, then reports an Error built
 * from the action's TAG, an ErrorHandler message and the error itself. An ErrorHandler is created
 * once per instance from the interactor's context.
 */
package com.bravivel.datacontroller_app.errors;

import com.bravivel.timewebsdk.beans.errors.client.NoInternetError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.utils.handler.ResponseHandler;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interactor.core.BaseInteractor;

public abstract class ResponseErrorHandler<T> extends ResponseHandler<T> {
    private String userID;
    private BaseInteractor interactor;
    private Action action;
    private ErrorHandler handler;

    public ResponseErrorHandler(BaseInteractor interactor, Action action) {
        this.interactor = interactor;
        this.action = action;
        handler = new ErrorHandler(interactor.getContext());
    }

    @Override
    public void onError(TimeWebError e) {
        // This must run before notifying observers, so the reported error already names the user
        // whose request failed.
        e.setUserID(action.getUserID());

        boolean isNoInternetError = e instanceof NoInternetError;

        interactor.notifyObserversOnError(
                new Error(
                        action.getTAG(),
                        handler.getErrorGlobalMessage(e),
                        e));
    }
}
