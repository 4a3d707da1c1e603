/*
 * Holds a push token together with the fixed type android_push.
 */
package com.bravivel.timewebsdk.beans.request;

public class PostAttachGcmToken {
    private String token;
    private String type = "android_push";

    public PostAttachGcmToken(String token) {
        this.token = token;
    }
}
