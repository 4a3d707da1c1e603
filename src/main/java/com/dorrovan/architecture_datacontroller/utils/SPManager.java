/*
 * Static holder that wraps AppPref and offers overloaded put and get methods keyed by tag for
 * booleans, ints, longs, floats and Strings. init must run before getInstiance, or getInstiance
 * returns null. Each put writes through AppPref, which commits at once.
 */
package com.dorrovan.architecture_datacontroller.utils;

import android.content.Context;

public final class SPManager {

    private static SPManager instiance;

    private AppPref appPref;

    public SPManager(Context context) {

        appPref = new AppPref(context);
    }

    /**
     * Each call replaces the shared instance with a new one.
     */
    public static void init(Context context) {
        instiance = new SPManager(context);
    }

    public static SPManager getInstiance() {
        return instiance;
    }

    public void put(String tag, boolean data) {
        appPref.putBoolean(tag, data);
    }

    public void put(String tag, int data) {
        appPref.putInt(tag, data);
    }

    public void put(String tag, long data) {
        appPref.putLong(tag, data);
    }

    public void put(String tag, float data) {
        appPref.putFloat(tag, data);
    }

    public void put(String tag, String data) {
        appPref.putString(tag, data);
    }

    /**
     * A get returns defRet when the tag is missing. Reading a tag with a different type's overload
     * than the one that wrote it makes SharedPreferences throw ClassCastException.
     */
    public String get(String tag, String defRet) {
        return appPref.getString(tag, defRet);
    }

    public boolean get(String tag, boolean defRet) {
        return appPref.getBoolean(tag, defRet);
    }

    public int get(String tag, int defRet) {
        return appPref.getInt(tag, defRet);
    }

    public float get(String tag, float defRet) {
        return appPref.getFloat(tag, defRet);
    }

    public long get(String tag, long defRet) {
        return appPref.getLong(tag, defRet);
    }

    /**
     * Removes every key in the preferences file, not only the keys written through this class.
     */
    public void clearAllData() {
        appPref.clearAllData();
    }
}
