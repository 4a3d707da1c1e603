/*
 * Holds one back URL, stored exactly as passed to the constructor.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostCaptchaResObj {
    public String backUrl;

    public PostCaptchaResObj(String url) {
        backUrl = url;
    }
}
