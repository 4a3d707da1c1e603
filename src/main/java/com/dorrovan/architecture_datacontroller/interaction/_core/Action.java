/*
 * Holds a user action's tag, user id, single-response flag and offline-sync flag, which are read
 * through getters. A null or empty tag always forces single-response to false, whatever is passed
 * in.
 */
package com.dorrovan.architecture_datacontroller.interaction._core;

import android.text.TextUtils;

public class Action {
    private String TAG;
    protected String userID;

    /**
     * Has no setter here, so only subclasses or classes in this package can set it.
     */
    protected boolean hasOfflineSync;

    private boolean singleResponse = true;

    public Action(String TAG) {
        this.TAG = TAG;
        if (TextUtils.isEmpty(TAG))
            singleResponse = false;
    }

    public Action(String TAG, String userID) {
        this.TAG = TAG;
        this.userID = userID;
        if (TextUtils.isEmpty(TAG))
            singleResponse = false;
    }

    public Action(String TAG, String userID, boolean singleResponse) {
        this.TAG = TAG;
        this.userID = userID;
        if (TextUtils.isEmpty(TAG))
            this.singleResponse = false;
        else
            this.singleResponse = singleResponse;
    }

    public boolean isSingleResponse() {
        return singleResponse;
    }

    public String getTAG() {
        return TAG;
    }

    public String getUserID() {
        return userID;
    }

    public boolean hasOfflineSync() {
        return hasOfflineSync;
    }
}
