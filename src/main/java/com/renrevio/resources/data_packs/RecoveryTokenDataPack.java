/*
 * Immutable data pack carrying one token string in a public final field set by its constructor.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class RecoveryTokenDataPack implements DataPack {

    public final String token;

    public RecoveryTokenDataPack(String token) {
        this.token = token;
    }

}
