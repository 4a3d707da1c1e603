package com.renrevio.resources.views.app_rater_dialog;

import android.content.Context;
import android.net.Uri;

/**
 * The app's page in the device's app store.
 */
public class GoogleMarket extends Market {

    @Override
    protected Uri getMarketURI(Context context) {
        return Uri.parse("market://details?id=" + getPackageName(context));
    }
}
