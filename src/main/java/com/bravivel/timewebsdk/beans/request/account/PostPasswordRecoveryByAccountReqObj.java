/*
 * Builds a recovery request in which the email becomes the account and the back URL points to the
 * given subdomain of timeweb.ru.
 */
package com.bravivel.timewebsdk.beans.request.account;

import android.util.Log;

public class PostPasswordRecoveryByAccountReqObj {
    public String account;
    public String backUrl;

    public PostPasswordRecoveryByAccountReqObj(String domain, String email) {
        this.account = email;
        backUrl = String.format("https://%s.timeweb.ru", domain);
        backUrl += "/login/change-password?recovery=%hash%";
        Log.d("BackUrl",backUrl);
    }
}
