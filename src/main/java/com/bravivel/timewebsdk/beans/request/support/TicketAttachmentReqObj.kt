/*
 * Describes one attachment by its file name and integer size.
 */
package com.bravivel.timewebsdk.beans.request.support

data class TicketAttachmentReqObj(
        val filename: String, //file.pdf
        val filesize: Int
)
