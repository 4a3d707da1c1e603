package com.bravivel.timewebsdk.utils.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's fixed headers to each request: the host, a default Authorization for calls
 * that send none, and the session id. Values left empty are not sent.
 */
public class HeaderInterceptor implements Interceptor {

    private final String host;
    private final String token;
    private final String sessionId;

    public HeaderInterceptor(String host, String token, String sessionId) {
        this.host = host;
        this.token = token;
        this.sessionId = sessionId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (!TextUtils.isEmpty(host)) builder.header("Host", host);
        // An Authorization header the request already carries is kept; the token is only a
        // default.
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) builder.header("Authorization", token);
        // header() replaces any Cookie header the request had rather than adding a second one.
        if (!TextUtils.isEmpty(sessionId)) builder.header("Cookie", "PHPSESSID=" + sessionId);
        return chain.proceed(builder.build());
    }
}
