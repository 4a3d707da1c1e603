/*
 * Wraps a ticket's comment list with the numeric code from the same JSON response.
 */
package com.bravivel.timewebsdk.beans.response.support

import com.google.gson.annotations.SerializedName

data class TicketCommentsResObj(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("list")
        val list: List<TicketCommentItem>
)
