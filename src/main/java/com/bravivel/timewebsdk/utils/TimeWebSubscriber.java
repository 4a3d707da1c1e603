/*
 * Rx subscriber that turns results and failures into calls on an IResponseHandler. onNext hands
 * the value to the handler's onCompleted and then unsubscribes. onError turns an HTTP error body
 * into a TimeWebError when the server handler recognises one and otherwise maps the throwable
 * through ClientTimeWebErrorHandler; the result is logged and passed to the handler. checkForError
 * reports server errors carried inside a BaseResponse, or inside each response injected into an
 * IModifyObject. Every path ends in unsubscribe.
 */
package com.bravivel.timewebsdk.utils;

import android.util.Log;

import com.bravivel.timewebsdk.beans.errors._handlers.common.ClientTimeWebErrorHandler;
import com.bravivel.timewebsdk.beans.errors._handlers.common.ServerTimeWebErrorHandler;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.utils.handler.IResponseHandler;

import java.io.IOException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Extends the raw Subscriber, so onNext receives Object; the type parameter only reaches the
 * IResponseHandler interface.
 */
public class TimeWebSubscriber<T> extends Subscriber implements IResponseHandler<T> {

    private IResponseHandler handler;

    public TimeWebSubscriber(IResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCompleted() {
        unsubscribe();
    }

    /**
     * Null input is ignored. An IModifyObject can trigger several onError calls, one for each
     * failing injected response, and the handler is notified for every one of them.
     */
    public void checkForError(Object object){
        if(object == null) return;

        if(object instanceof BaseResponse){
            TimeWebError errorParser = new ServerTimeWebErrorHandler((BaseResponse) object).getError();
            if (errorParser != null) {
                onError(errorParser);
            }
        }
        else  if (object instanceof IModifyObject){
            IModifyObject modifyObject = (IModifyObject) object;
            List<BaseResponse> responses = modifyObject.getInjectedResponses();
            for(BaseResponse response : responses){
                TimeWebError errorParser = new ServerTimeWebErrorHandler(response).getError();
                if (errorParser != null) {
                    onError(errorParser);
                }
            }

        }
    }

    @Override
    public void onNext(Object object) {
        onCompleted(object);
    }

    @Override
    public void onError(Throwable e) {
        // Only an HttpException with an error body is decoded; string() consumes the body, so it
        // cannot be read a second time.
        if(e instanceof HttpException  && ((HttpException) e).response().errorBody() != null) {
            String errorBody = null;
            try {
                errorBody = ((HttpException) e).response().errorBody().string();
                // Rebuilds a BaseResponse from the status code, headers and body, so the server
                // handler used for normal responses can recognise the error.
                ServerTimeWebErrorHandler serverTimeWebErrorHandler = new ServerTimeWebErrorHandler(new BaseResponse(((HttpException) e).code(), ((HttpException) e).response().headers().toMultimap(), errorBody));
                TimeWebError timeWebError = serverTimeWebErrorHandler.getError();
                if (timeWebError == null) {
                    checkClientErrors(e);
                } else {
                    onError(timeWebError);
                }
            } catch (IOException e1) {
                // A failed body read falls back to client-side mapping of the original exception.
                checkClientErrors(e);
            }
        }
        else {
            checkClientErrors(e);
        }
        // Every branch above already ended in onError(TimeWebError), which unsubscribes; RxJava's
        // unsubscribe is idempotent, so the repeated call does nothing.
        onCompleted();
    }
    /**
     * A TimeWebError passes through unchanged; any other throwable is converted by
     * ClientTimeWebErrorHandler.
     */
    private void  checkClientErrors(Throwable e) {
        if (e instanceof TimeWebError) {
            onError((TimeWebError) e);
        } else {
            onError(new ClientTimeWebErrorHandler(e).getError());
        }
    }

    @Override
    public void onCompleted(Object object) {
        handler.onCompleted(object);
        onCompleted();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(TimeWebError errorParser) {
        showError(errorParser);
        handler.onError(errorParser);
        onCompleted();
    }

    /**
     * Logs the cause's class and text if there is one, then all stack frames, one per line, in a
     * single Log.e call.
     */
    private void showError(Throwable e){
        if (e.getCause() != null) {
            Log.e("TimeWebError", e.getCause().getClass().getSimpleName() + " : " + e.getCause().toString());
        }
        if (e.getStackTrace() != null) {
            StringBuilder messageBuilder = new StringBuilder();
            StackTraceElement[] localStackTrace = e.getStackTrace();
            for (int i = 0; i < localStackTrace.length; i++) {
                messageBuilder.append(localStackTrace[i].toString());
                messageBuilder.append("\n");
            }
            Log.e("TimeWebError", messageBuilder.toString());
        }
    }
}
