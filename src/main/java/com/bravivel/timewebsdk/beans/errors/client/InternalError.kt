/*
 * Base for client-side errors, which always report that they are not server errors.
 */
package com.bravivel.timewebsdk.beans.errors.client

import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError

abstract class InternalError : TimeWebError {
    /**
     * The no-argument form passes a null cause.
     */
    constructor() : super(null)
    constructor(cause: Throwable?) : super(cause)

    override fun isSeverError(): Boolean = false
}
