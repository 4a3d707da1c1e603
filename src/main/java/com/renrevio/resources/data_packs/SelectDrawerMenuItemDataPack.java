/*
 * Data pack carrying one drawer tag string. It is stored as given and returned by getDrawerTag,
 * including when it is null.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class SelectDrawerMenuItemDataPack implements DataPack {
    private String drawerTag;

    public SelectDrawerMenuItemDataPack(String drawerTag) {
        this.drawerTag = drawerTag;
    }

    public String getDrawerTag() {
        return drawerTag;
    }
}
