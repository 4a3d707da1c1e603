/*
 * Bridges an empty-response callback to the interactor's observers. The class is abstract, so each
 * use must subclass it. onError turns any TimeWebError into an Error carrying the triggering
 * action's TAG and a message built by ErrorHandler. The ErrorHandler is created once per instance
 * from the interactor's context, so the interactor must be able to supply a context at
 * construction time.
 */
package com.bravivel.datacontroller_app.errors;

import com.bravivel.timewebsdk.beans.errors.client.NoInternetError;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.utils.handler.EmptyResponseHandler;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interactor.core.BaseInteractor;

public abstract class EmptyResponseErrorHandler extends EmptyResponseHandler {
    private BaseInteractor interactor;
    private Action action;
    private ErrorHandler handler;

    public EmptyResponseErrorHandler(BaseInteractor interactor, Action action) {
        this.interactor = interactor;
        this.action = action;
        handler = new ErrorHandler(interactor.getContext());
    }

    @Override
    public void onError(TimeWebError e) {
        boolean isNoInternetError = e instanceof NoInternetError;

        // The TimeWebError is passed along with the message, so observers can still inspect its
        // concrete type.
        interactor.notifyObserversOnError(
                new Error(
                        action.getTAG(),
                        handler.getErrorGlobalMessage(e),
                        e));
    }
}
