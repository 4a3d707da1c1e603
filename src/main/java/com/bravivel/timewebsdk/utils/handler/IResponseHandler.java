/*
 * Request callback pair: onCompleted gets the parsed T, onError gets a TimeWebError.
 */
package com.bravivel.timewebsdk.utils.handler;

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;

public interface IResponseHandler<T> {

    void onCompleted(T response);

    void onError(TimeWebError error);
}
