/*
 * Abstract adapter that connects a lazy response callback to the interactor's observers. On any
 * TimeWebError it reports an Error with the action's TAG and an ErrorHandler message. Unlike
 * ResponseErrorHandler, it does not copy the action's user ID onto the error before reporting it.
 * The interactor must provide a context when this handler is constructed.
 */
package com.bravivel.datacontroller_app.errors;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.utils.handler.LazyResponseHandler;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interactor.core.BaseInteractor;

public abstract class LazyResponseErrorHandler<T> extends LazyResponseHandler<T> {
    private BaseInteractor interactor;
    private Action action;
    private ErrorHandler handler;

    public LazyResponseErrorHandler(BaseInteractor interactor, Action action) {
        this.interactor = interactor;
        this.action = action;
        handler = new ErrorHandler(interactor.getContext());
    }

    @Override
    public void onError(TimeWebError e) {

        // Both the localized text and the TimeWebError itself go to observers, tagged with the TAG
        // of the action that issued the request.
        interactor.notifyObserversOnError(
                new Error(
                        action.getTAG(),
                        handler.getErrorGlobalMessage(e),
                        e));
    }
}
