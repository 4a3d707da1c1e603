/*
 * Empty abstract base that subclasses extend instead of implementing IResponseHandler directly.
 */
package com.bravivel.timewebsdk.utils.handler;

public abstract class ResponseHandler<T> implements IResponseHandler<T> {

}
