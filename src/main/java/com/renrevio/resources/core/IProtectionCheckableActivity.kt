/*
 * Lets AppLifecycle ask a resumed activity to show a protection check.
 */
package com.renrevio.resources.core

interface IProtectionCheckableActivity {

    fun openCheckProtectionFragment()

}
