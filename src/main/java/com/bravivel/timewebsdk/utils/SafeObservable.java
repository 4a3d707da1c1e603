/*
 * Observable whose safeSubscribe wraps the subscriber in WeakSubscriberDecorator before
 * subscribing.
 */
package com.bravivel.timewebsdk.utils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class SafeObservable<T> extends Observable<T> {

    protected SafeObservable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public Subscription safeSubscribe(Subscriber<T> subscriber) {
        return subscribe(new WeakSubscriberDecorator<>(subscriber));
    }
}
