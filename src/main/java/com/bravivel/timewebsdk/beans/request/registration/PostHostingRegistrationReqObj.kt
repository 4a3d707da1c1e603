/*
 * Describes the JSON body of a hosting registration request, using Gson's SerializedName keys.
 * Callers give only the contact details, through the companion factory, and every other field
 * keeps a fixed default.
 */
package com.bravivel.timewebsdk.beans.request.registration

import com.bravivel.timewebsdk.beans.request.registration.core.Referer
import com.bravivel.timewebsdk.beans.request.registration.core.UtmUser
import com.google.gson.annotations.SerializedName

/**
 * Each default is a Kotlin constructor default, so it applies only when the argument is left out;
 * a caller who passes null explicitly gets null in that field.
 */
data class PostHostingRegistrationReqObj(
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("customer_type") val customerType: String? = "person",
    @SerializedName("newsletter") val newsletter: Boolean? = true,
    @SerializedName("agree_terms") val agreeTerms: Boolean? = true,
    @SerializedName("referer") val referer: Referer? = Referer(),
    @SerializedName("ga_client_id") val gaClientId: String? = null,
    @SerializedName("tags") val tags: List<String>? = listOf("vh_app_android"),
    @SerializedName("utm_user") val utmUser: UtmUser? = null,
    @SerializedName("additional_services") val additionalServices: List<Any>? = null,
    @SerializedName("payment_period") val paymentPeriod: Int? = 1,
    @SerializedName("partner_code") val partnerCode: String? = "61463",
    @SerializedName("plan_id") val planId: Int? = 1286,
    @SerializedName("ym_client_id") val ymClientId: String? = null
) {

    companion object {
        /**
         * Passes the three values by position as fullName, phoneNumber and email, so their order
         * must match the constructor. The phone may be null, but the name and email may not.
         */
        fun getRegistrationObj(
            userName: String,
            userPhoneNumber: String?,
            userEmail: String
        ) = PostHostingRegistrationReqObj(userName, userPhoneNumber, userEmail)
    }

}
