/*
 * Pairs an IP string with a service identifier string.
 */
package com.bravivel.timewebsdk.beans.request.tafiff

data class PostAddAccountService(
        val ip: String,
        val service: String //TszLight
)
