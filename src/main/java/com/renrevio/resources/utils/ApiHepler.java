package com.renrevio.resources.utils;

import android.os.Build;

public class ApiHepler {

    /**
     * True when the device runs the given API level or a newer one.
     */
    public static boolean isApiVersion(int version) {
        // isApiVersion(Build.VERSION_CODES.O) is true on API 26 and every newer level.
        return Build.VERSION.SDK_INT >= version;
    }
}
