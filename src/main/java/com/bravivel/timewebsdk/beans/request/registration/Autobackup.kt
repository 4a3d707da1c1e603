/*
 * Request payload for auto-backup settings, serialized under the JSON names given by
 * SerializedName.
 */
package com.bravivel.timewebsdk.beans.request.registration

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only what they need.
 */
data class Autobackup(
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("period")
        val period: String? = null,
        @SerializedName("wday")
        val wday: Int? = null,
        @SerializedName("enable")
        val enable: Boolean? = null,
        @SerializedName("copy")
        val copy: Int? = null
)
