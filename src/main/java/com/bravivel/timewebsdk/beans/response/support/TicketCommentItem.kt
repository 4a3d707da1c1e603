/*
 * Models one support ticket comment parsed by Gson, where the val properties mirror JSON keys and
 * the last three var properties can be reassigned after parsing.
 */
package com.bravivel.timewebsdk.beans.response.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys absent from the JSON leave nulls, or 0 for viewType and
 * sendingId.
 */
data class TicketCommentItem(
        @SerializedName("attachments")
        val attachments: List<Any?>? = null,
        @SerializedName("author")
        val author: String? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("dest_service")
        val destService: String? = null,
        @SerializedName("executer_manager")
        val executerManager: String? = null,
        @SerializedName("fullName")
        val fullName: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("internal")
        val internal: Boolean? = null,
        @SerializedName("ip_addr")
        val ipAddr: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("recipient")
        val recipient: String? = null,
        @SerializedName("service")
        val service: String? = null,
        @SerializedName("ticket_id")
        val ticketId: Int? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("upthread")
        val upthread: Boolean? = null,
        @Expose var isSending: Boolean? = null,
        @Expose var viewType: Int = 0,
        @Expose var sendingId: Int = 0
)
