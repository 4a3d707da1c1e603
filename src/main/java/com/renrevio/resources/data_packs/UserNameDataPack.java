/*
 * Data pack for one user name. getUserName turns a stored null into an empty string, so callers
 * never receive null.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class UserNameDataPack implements DataPack {

    private String userName;

    public UserNameDataPack(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }
}
