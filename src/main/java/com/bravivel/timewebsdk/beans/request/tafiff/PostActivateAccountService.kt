/*
 * Holds a single operation field that defaults to "order".
 */
package com.bravivel.timewebsdk.beans.request.tafiff

data class PostActivateAccountService(
        val operation: String = "order"
)
