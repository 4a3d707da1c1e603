/*
 * Gson-deserialized response holding a numeric status code and a list of ticket items.
 */
package com.bravivel.timewebsdk.beans.response.support

import com.google.gson.annotations.SerializedName

data class TicketsResObj(
    @SerializedName("code")
    val code: Int,
    @SerializedName("list")
    val list: List<TicketItem>
)
