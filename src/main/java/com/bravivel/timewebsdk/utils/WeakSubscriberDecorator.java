package com.bravivel.timewebsdk.utils;

import java.lang.ref.WeakReference;

import rx.Subscriber;

/**
 * Holds its subscriber weakly, so a pending stream doesn't keep it alive; events for a subscriber
 * already collected are dropped.
 */
public class WeakSubscriberDecorator<T> extends Subscriber<T> {

    private final WeakReference<Subscriber<T>> subscriber;

    public WeakSubscriberDecorator(Subscriber<T> subscriber) {
        // Only this weak link is kept. The caller must hold the subscriber itself, or events stop
        // once it is collected.
        this.subscriber = new WeakReference<>(subscriber);
    }

    @Override
    public void onCompleted() {
        // The referent is read once into a local, so it can't be cleared between the null check
        // and the call.
        Subscriber<T> s = subscriber.get();
        if (s != null) s.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Subscriber<T> s = subscriber.get();
        if (s != null) s.onError(e);
    }

    @Override
    public void onNext(T t) {
        Subscriber<T> s = subscriber.get();
        if (s != null) s.onNext(t);
    }
}
