/*
 * Pairs lastVisit and firstVisit; each default builds a new instance with default attribution.
 */
package com.bravivel.timewebsdk.beans.request.registration.core

import com.google.gson.annotations.SerializedName

data class Referer(
        @SerializedName("lastVisit")
        val lastVisit: LastVisit? = LastVisit(),
        @SerializedName("firstVisit")
        val firstVisit: FirstVisit? = FirstVisit()
)
