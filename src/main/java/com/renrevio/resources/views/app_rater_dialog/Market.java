package com.renrevio.resources.views.app_rater_dialog;

import android.content.Context;
import android.net.Uri;

public abstract class Market {

    /**
     * Static, so an override set through any Market instance applies to every Market.
     */
    protected static String packageName;

    protected abstract Uri getMarketURI(final Context context);

    /**
     * Override the package name to be used when opening store url
     *
     * @param packageName the package name you want to use to open store url; if null, then context.getPackageName
     */
    public void overridePackageName(final String packageName) {
        Market.packageName = packageName;
    }


    /**
     * Returns the override when one is set, otherwise the context's own package name.
     */
    protected static String getPackageName(Context context) {
        if (packageName != null) {
            return packageName;
        }
        return context.getPackageName();
    }
}
