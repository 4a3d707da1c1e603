/*
 * Holds an optional name and group, both null when absent.
 */
package com.bravivel.timewebsdk.beans.response.account.items

data class TagItem(
        val name: String? = null,
        val group: String? = null
)
