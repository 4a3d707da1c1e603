/*
 * Holds last-visit attribution under the same JSON keys and defaults as FirstVisit, so both
 * serialize to objects of the same shape.
 */
package com.bravivel.timewebsdk.beans.request.registration.core

import com.bravivel.timewebsdk.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Each construction without a date argument calls Utils.getCurrentDate again, so a LastVisit gets
 * its own timestamp rather than sharing one with a FirstVisit.
 */
data class LastVisit(
        @SerializedName("date")
        val date: String? = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
        @SerializedName("UTM_Medium")
        val uTMMedium: String? = "direct",
        @SerializedName("HTTP_Referer")
        val hTTPReferer: String? = "",
        @SerializedName("UTM_Content")
        val uTMContent: String? = "",
        @SerializedName("UTM_Campaign")
        val uTMCampaign: String? = "",
        @SerializedName("UTM_Source")
        val uTMSource: String? = "type-in",
        @SerializedName("UTM_Term")
        val uTMTerm: String? = ""
)
