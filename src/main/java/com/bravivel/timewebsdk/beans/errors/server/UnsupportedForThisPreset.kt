/*
 * Server error that gives its message only through a fixed string resource.
 */
package com.bravivel.timewebsdk.beans.errors.server

import com.bravivel.timewebsdk.R
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError

class UnsupportedForThisPreset : ServerError() {
    override fun getMessageResID(): Int = R.string.error_unsupported_preset
}
