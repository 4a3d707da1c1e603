/*
 * Immutable data pack of three public final strings set once in the constructor: a user name, a
 * password and a hash.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class ConfirmEntryDataPack implements DataPack {

    public final String userName;
    public final String userPass;
    public final String hash;


    public ConfirmEntryDataPack(String userName, String userPass, String hash) {
        this.userName = userName;
        this.userPass = userPass;
        this.hash = hash;
    }

}
