package com.bravivel.timewebsdk.api;

import com.bravivel.timewebsdk.utils.TimeWebSubscriber;
import com.bravivel.timewebsdk.utils.handler.IResponseHandler;
import com.bravivel.timewebsdk.utils.handler.LazyResponseHandler;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a chain off the main thread and delivers its result or error to the handler on the main
 * thread. A LazyResponseHandler gets each item, then its completion.
 */
class ObservableWrapper<T> {

    private final IResponseHandler<T> handler;

    ObservableWrapper(IResponseHandler<T> handler) {
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    Subscription wrap(Observable<?> observable) {
        // Work runs on the io scheduler; results come back on the main thread, so handlers may
        // touch views.
        Observable<?> delivered = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (handler instanceof LazyResponseHandler) {
            // Each item goes to onGetItem as it arrives; toList then emits one list, so the
            // subscriber's onNext runs once at the end.
            delivered = delivered.doOnNext(item -> ((LazyResponseHandler<T>) handler).onGetItem((T) item)).toList();
        }
        return delivered.subscribe(new TimeWebSubscriber<T>(handler) {
            @Override
            public void onNext(Object object) {
                // A reply carrying a server error goes to onError only.
                checkForError(object);
                if (!isUnsubscribed()) super.onNext(object);
            }
        });
    }
}
