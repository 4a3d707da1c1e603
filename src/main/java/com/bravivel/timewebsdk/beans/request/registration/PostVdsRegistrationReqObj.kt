/*
 * Holds the body of a VDS registration request, with each property mapped by Gson's SerializedName
 * to a snake_case JSON key. Callers normally go through the companion factory, which supplies only
 * the contact fields and leaves every other field at its constructor default.
 */
package com.bravivel.timewebsdk.beans.request.registration

import com.bravivel.timewebsdk.beans.request.registration.core.Referer
import com.bravivel.timewebsdk.beans.request.registration.core.UtmUser
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, but several have defaults: customer type "person", newsletter and
 * agree_terms true, preset_id 95, payment_period 1, a one-element tags list, and Referer and
 * Configuration built with their no-argument constructors.
 */
data class PostVdsRegistrationReqObj(
        @SerializedName("full_name")
        val fullName: String? = null,
        @SerializedName("phone_number")
        val phoneNumber: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("customer_type")
        val customerType: String? = "person",
        @SerializedName("newsletter")
        val newsletter: Boolean? = true,
        @SerializedName("referer")
        val referer: Referer? = Referer(),
        @SerializedName("configuration")
        val configuration: Configuration? = Configuration(),
        @SerializedName("autobackup")
        val autobackup: Autobackup? = null,
        @SerializedName("cms_redaction")
        val cmsRedaction: Int? = null,
        @SerializedName("ga_client_id")
        val gaClientId: String? = null,
        @SerializedName("tags")
        val tags: List<String>? = listOf(
                "vds_app_android"
        ),
        @SerializedName("utm_user")
        val utmUser: UtmUser? = null,
        @SerializedName("preset_id")
        val presetId: Int? = 95,
        @SerializedName("additional_services")
        val additionalServices: List<Any>? = null,
        @SerializedName("payment_period")
        val paymentPeriod: Int? = 1,
        @SerializedName("partner_code")
        val partnerCode: String? = null,
        @SerializedName("agree_terms")
        val agreeTerms: Boolean? = true,
        @SerializedName("ym_client_id")
        val ymClientId: String? = null


) {
    companion object {

        /**
         * Phone is the only nullable input here; passing null leaves phoneNumber null, while name
         * and email must be non-null.
         */
        fun getRegistrationObj(userName: String, userPhoneNumber: String?, userEmail: String) = PostVdsRegistrationReqObj(
                fullName = userName,
                phoneNumber = userPhoneNumber,
                email = userEmail
        )
    }
}
