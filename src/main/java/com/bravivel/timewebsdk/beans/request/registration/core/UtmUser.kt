/*
 * Uses the same UTM JSON keys as FirstVisit and LastVisit, but every field defaults to null.
 */
package com.bravivel.timewebsdk.beans.request.registration.core

import com.google.gson.annotations.SerializedName

/**
 * Nothing is filled in automatically, so an instance built without arguments has no date or
 * source, and with Gson's default settings its null fields are left out of the output.
 */
data class UtmUser(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("UTM_Medium")
    val uTMMedium: String? = null,
    @SerializedName("HTTP_Referer")
    val hTTPReferer: String? = null,
    @SerializedName("UTM_Content")
    val uTMContent: String? = null,
    @SerializedName("UTM_Campaign")
    val uTMCampaign: String? = null,
    @SerializedName("UTM_Source")
    val uTMSource: String? = null,
    @SerializedName("UTM_Term")
    val uTMTerm: String? = null
)
