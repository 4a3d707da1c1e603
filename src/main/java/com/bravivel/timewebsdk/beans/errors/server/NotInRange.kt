/*
 * Server error whose raw message is the construction text, returned unchanged.
 */
package com.bravivel.timewebsdk.beans.errors.server

import com.bravivel.timewebsdk.beans.errors.server._common.ServerError

class NotInRange(private val serverMessage: String) : ServerError() {
    override fun getMessageRaw(): String = serverMessage
}
