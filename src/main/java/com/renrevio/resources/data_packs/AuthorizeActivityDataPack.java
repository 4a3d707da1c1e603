/*
 * Immutable data pack holding a single flag, isAccountAdding, set once in the constructor and read
 * directly through the public final field.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class AuthorizeActivityDataPack implements DataPack {

    public final boolean isAccountAdding;

    public AuthorizeActivityDataPack(boolean isAccountAdding) {
        this.isAccountAdding = isAccountAdding;
    }
}
