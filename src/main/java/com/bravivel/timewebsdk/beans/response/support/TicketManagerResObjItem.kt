/*
 * Holds one entry from a ticket's JSON response as a Gson data class. Each property is bound to
 * its key through @SerializedName, including the camelCase key fullName.
 */
package com.bravivel.timewebsdk.beans.response.support

import com.google.gson.annotations.SerializedName

/**
 * attachments is a List<Any>, so Gson turns each JSON element into a plain value, such as a
 * String, a Double or a map, instead of a typed object.
 */
data class TicketManagerResObjItem(
    @SerializedName("attachments")
    val attachments: List<Any>,
    @SerializedName("author")
    val author: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("dest_service")
    val destService: String,
    @SerializedName("executer_manager")
    val executerManager: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("internal")
    val internal: Boolean,
    @SerializedName("ip_addr")
    val ipAddr: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("recipient")
    val recipient: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("ticket_id")
    val ticketId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("upthread")
    val upthread: Boolean
)
