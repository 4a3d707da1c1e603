/*
 * Describes a support-ticket creation request whose JSON keys are fixed by Gson @SerializedName,
 * so the Kotlin property names can be renamed without changing the payload.
 */
package com.bravivel.timewebsdk.beans.request.support

import com.google.gson.annotations.SerializedName

data class CreateTicketReqObj(
        @SerializedName("abuse_incident")
        val abuseIncident: Boolean = false,
        @SerializedName("attachments")
        val attachments: List<TicketAttachmentReqObj> = emptyList(),
        @SerializedName("message")
        val message: String,
        @SerializedName("service")
        val service: String,
        @SerializedName("title")
        val title: String
) {
    /**
     * A shorthand for the three required fields that leaves the abuse flag false and the
     * attachments empty.
     */
    constructor(_message: String, _service: String, _title: String) :
            this(message = _message, service = _service, title = _title)
}
