/*
 * Body-less handler that adds an onGetItem callback receiving single items of type T.
 */
package com.bravivel.timewebsdk.utils.handler;

public abstract class LazyResponseHandler<T> extends EmptyResponseHandler {
    public abstract void onGetItem(T item);
}
