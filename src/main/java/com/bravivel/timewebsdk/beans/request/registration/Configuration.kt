/*
 * Request payload for a server configuration, serialized under the JSON names given by
 * SerializedName.
 */
package com.bravivel.timewebsdk.beans.request.registration

import com.google.gson.annotations.SerializedName

/**
 * Most fields default to null, but ddosGuard defaults to false and os to 47, so those two always
 * carry values.
 */
data class Configuration(
        @SerializedName("xen_ram")
        val xenRam: Int? = null,
        @SerializedName("ddos_guard")
        val ddosGuard: Boolean? = false,
        @SerializedName("os")
        val os: Int? = 47,
        @SerializedName("software")
        val software: Int? = null,
        @SerializedName("network_bandwidth")
        val networkBandwidth: Int? = null,
        @SerializedName("disk_size")
        val diskSize: Int? = null,
        @SerializedName("xen_cpu")
        val xenCpu: Int? = null
)
