/*
 * Carries a user ID and a post-registration flag; the one-argument constructor sets the flag to
 * false.
 */
package com.renrevio.resources.data_packs

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack

class ContentActivityDataPack(var userID: String,
                              var isStartsAfterRegistration: Boolean) : DataPack {

    constructor(userID: String) : this(userID, false)
}
