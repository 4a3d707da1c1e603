/*
 * Lists monthly license plans, each pairing its serialized name with an integer cost.
 */
package com.bravivel.timewebsdk.beans.enums.vds

import com.google.gson.annotations.SerializedName

enum class AppLicenseType(val value: String, val cost: Int) {

    /**
     * The annotation and the value field carry the same string.
     */
    @SerializedName("isp_lite_one_month")
    ISP_LITE_FOR_MONTH("isp_lite_one_month", 190),

    @SerializedName("isp_business_one_month")
    ISP_BUSINESS_FOR_MONTH("isp_business_one_month", 750),
}
