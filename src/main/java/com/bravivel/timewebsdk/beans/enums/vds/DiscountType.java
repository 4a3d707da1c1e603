/*
 * Gson binds these constants to JSON strings via SerializedName; UNKNOWN has no annotation, so
 * Gson uses its constant name.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

import com.google.gson.annotations.SerializedName;

public enum DiscountType {

    @SerializedName("percent")
    PERCENT,
    @SerializedName("deduction")
    DEDUCTION,
    @SerializedName("fixed_price")
    FIXED_PRICE,
    UNKNOWN

}
