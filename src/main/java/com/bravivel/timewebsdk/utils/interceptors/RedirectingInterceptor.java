/*
 * Re-sends a request after a followed 301 or 302 redirect: a new GET to the prior response's
 * location header, carrying the original request headers, replaces the followed response.
 */
package com.bravivel.timewebsdk.utils.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RedirectingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        Response response = chain.proceed(request);
        Response responseRedirect = response.priorResponse();

        if (responseRedirect != null) {
            // Only 301 and 302 fall inside these strict bounds.
            if (responseRedirect.code() > 300 && responseRedirect.code() < 303) {

                String redirectUrls = responseRedirect.header("location");
                Request newRequest = new Request.Builder()
                        .url(redirectUrls)
                        .headers(request.headers())
                        .build();
                // The first response is closed before it is replaced.
                response.close();
                response = chain.proceed(newRequest);
            }
        }
        return response;
    }
}
