/*
 * Pairs a message text with an untyped attachment list.
 */
package com.bravivel.timewebsdk.beans.request.support

data class MessageToTicketReqObj(
        val attachments: List<Any>,
        val message: String
)
