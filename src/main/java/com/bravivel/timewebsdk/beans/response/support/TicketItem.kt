/*
 * Holds one support ticket parsed by Gson. Each property is bound to a snake_case JSON key through
 * @SerializedName, while name and unread have no such annotation, so Gson matches them by property
 * name.
 */
package com.bravivel.timewebsdk.beans.response.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * expectedAnswerTime is typed Any, so Gson keeps the raw JSON shape, for example a number as
 * Double. name and unread are var, so they can be set after parsing.
 */
data class TicketItem(
    @SerializedName("abuse_incident")
    val abuseIncident: Boolean,
    @SerializedName("category")
    val category: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("creator_email")
    val creatorEmail: String,
    @SerializedName("deleted")
    val deleted: String,
    @SerializedName("expected_answer_time")
    val expectedAnswerTime: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("in_work_date")
    val inWorkDate: String,
    @SerializedName("in_work_user")
    val inWorkUser: String,
    @SerializedName("last_comment_datetime")
    val lastCommentDatetime: String,
    @SerializedName("manager")
    val manager: String,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @Expose
    var name: String,
    @Expose
    var unread: Boolean = false
)
