/*
 * Server error holding the captcha hash given at construction, plus a static builder for the
 * captcha URL.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NeedCaptchaConfirmError extends ServerError {

    private String capthaHash;

    public NeedCaptchaConfirmError(String capthaHash) {
        this.capthaHash = capthaHash;
    }

    /**
     * Appends the hash to a fixed base path; a null hash appends the text null.
     */
    public static String getCapthaUrl(String hash){
        return "https://api.timeweb.ru/v1.1/access/captcha/"+hash;
    }

    public String getCapthaHash() {
        return capthaHash;
    }
}
