/*
 * Holds first-visit attribution fields, which Gson writes under the JSON keys named in each
 * SerializedName.
 */
package com.bravivel.timewebsdk.beans.request.registration.core

import com.bravivel.timewebsdk.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Defaults are computed on each construction: date comes from Utils.getCurrentDate with pattern
 * yyyy-MM-dd HH:mm:ss, medium is direct, source is type-in, and the other fields are empty strings
 * rather than null.
 */
data class FirstVisit(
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
