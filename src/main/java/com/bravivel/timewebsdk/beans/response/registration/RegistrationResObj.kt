/*
 * Holds a registration response decoded by Gson, each property read from the JSON key named in its
 * @SerializedName.
 */
package com.bravivel.timewebsdk.beans.response.registration

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class RegistrationResObj(
    @SerializedName("generation")
    val generation: Int? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("registrationDate")
    val registrationDate: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("timestamp")
    val timestamp: Int? = null,
    @SerializedName("token")
    val token: String? = null
)
