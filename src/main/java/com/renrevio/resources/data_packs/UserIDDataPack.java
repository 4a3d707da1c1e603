/*
 * Immutable data pack exposing one user ID through a public final field.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class UserIDDataPack implements DataPack {

    public final String userID;

    public UserIDDataPack(String userID) {
        this.userID = userID;
    }

}
