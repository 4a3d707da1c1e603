/*
 * Server error carrying the ID of the user whose authorization failed, shown with the
 * error_authorization_failed string; the ID is set once in the constructor.
 */
package com.bravivel.timewebsdk.beans.errors.client;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class AuthorizationFailed extends ServerError {

    private String userID;

    public AuthorizationFailed(String userID) {
        this.userID = userID;
    }

    @Override
    public int getMessageResID() {
        return R.string.error_authorization_failed;
    }

    public String getUserID() {
        return userID;
    }
}
