/*
 * Data pack that wraps one Intent so it can be passed where a DataPack is expected. The Intent is
 * held by reference.
 */
package com.renrevio.resources.data_packs;

import android.content.Intent;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class NewIntentDataPack implements DataPack {
    private Intent intent;

    public NewIntentDataPack(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
