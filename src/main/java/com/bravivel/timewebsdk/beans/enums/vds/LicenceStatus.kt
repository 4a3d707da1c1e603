/*
 * Maps the two license states to their lowercase JSON names for Gson.
 */
package com.bravivel.timewebsdk.beans.enums.vds

import com.google.gson.annotations.SerializedName

enum class LicenceStatus {
    @SerializedName("new")
    NEW,
    @SerializedName("activated")
    ACTIVATED
}
