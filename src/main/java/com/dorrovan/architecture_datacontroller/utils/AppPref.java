package com.dorrovan.architecture_datacontroller.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private SharedPreferences file that is named after the app's package.
 */
public class AppPref {
    private String appSharedPrefsPackadge;
    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;
    private Context context;

    /**  Должны закнычиваться ":" */
    public static final String USERS_WIDGETS = "U_W:";
    public static final String FCM = "F_T:";
    public static final String ENTRY_CODE_TIME_ATTEMPT_COUNTS_INT = "EC_AC:";
    public static final String ENTRY_CODE_LAST_REQ_TIME_LONG = "EC_RT:";
    public static final String ENTRY_CODE_BLOCK_END_TIME_LONG = "EC_TL:";

    public static final String LATEST_NOTIFY = "L_N";
    public static final String ENABLED_NOTIFY = "E_N";
    public static final String FINGER_PROTECT = "F_P";
    public static final String PIN_PROTECT = "P_P";
    public static final String PIN_ATTEMPT = "P_A";

    public AppPref(Context context)
    {
        this.context = context;
        // The package name is used as the preferences file name, so every AppPref instance shares
        // the same file.
        appSharedPrefsPackadge = context.getPackageName();
        // If a NullPointerException is caught here, both fields stay null, and any later get or
        // put will throw.
        try {
            appSharedPrefs = context.getSharedPreferences(appSharedPrefsPackadge, Context.MODE_PRIVATE);
            prefsEditor = appSharedPrefs.edit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // These methods are used for grabbing data from the SharedPreferences
    // file. There is one for each variable type. The default value is
    // returned in case the preference cannot be found.
    public boolean getBoolean(String pref, boolean defaultValue) {
        boolean retVal = appSharedPrefs.getBoolean(pref, defaultValue);
        return retVal;
    }
    public int getInt(String pref, int defaultValue) {
        return appSharedPrefs.getInt(pref, defaultValue);
    }

    public float getFloat(String pref, float defaultValue) {
        return appSharedPrefs.getFloat(pref, defaultValue);
    }

    public long getLong(String pref, long defaultValue) {
        return appSharedPrefs.getLong(pref, defaultValue);
    }

    public String getString(String pref, String defaultValue) {
        return appSharedPrefs.getString(pref, defaultValue);
    }

    // These methods are for storing data to the SharedPreferences file.
    // There is one for each variable type.

    // The commit() method tells the Editor to save the preferences. It returns
    // a boolean depending on the success of the operation.
    public void putBoolean(String pref, boolean value) {
        prefsEditor.putBoolean(pref, value);
        prefsEditor.commit();
    }

    public void putInt(String pref, int value) {
        prefsEditor.putInt(pref, value);
        prefsEditor.commit();
    }

    public void putFloat(String pref, float value) {
        prefsEditor.putFloat(pref, value);
        prefsEditor.commit();
    }

    public void putLong(String pref, long value) {
        prefsEditor.putLong(pref, value);
        prefsEditor.commit();
    }

    public void putString(String pref, String value) {
        prefsEditor.putString(pref, value);
        prefsEditor.commit();
    }

    /**
     * Removes the key whatever type of value it holds, not only a String.
     */
    public void removeString(String pref) {
        prefsEditor.remove(pref);
        prefsEditor.commit();
    }

    /**
     * Erases every key in the file, including all prefixed entries.
     */
    public void clearAllData() {
        prefsEditor.clear();
        prefsEditor.commit();
    }
}
