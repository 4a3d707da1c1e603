/*
 * Rewrites the API version segment of selected request URLs. intercept passes the full URL to
 * getCompatibleUrl; a non-empty result replaces the URL and is logged, while an empty result sends
 * the request unchanged.
 */
package com.bravivel.timewebsdk.utils.interceptors;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiVersionCompatibleInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String compatibleUrl = getCompatibleUrl(request.url().url().toString());
        if (!TextUtils.isEmpty(compatibleUrl)) {
            Log.i("ApiCompatInterceptor", "Changed URL to " + compatibleUrl);
            request = request.newBuilder()
                    .url(compatibleUrl)
                    .build();
            return chain.proceed(request);
        } else {
            return chain.proceed(request);
        }
    }

    /**
     * Rules are checked in order and the first match wins, so a URL containing "/payers" goes to
     * v1 even if it ends in "invoices". Each match replaces every "v1.1", e.g. ".../v1.1/tags"
     * becomes ".../v1/tags". An empty return means no rewrite.
     */
    public static String getCompatibleUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        if (url.endsWith("tags")) return url.replace("v1.1", "v1");
        //payers
        else if (url.contains("/payers")) return url.replace("v1.1", "v1");
        //invoices
        else if (url.endsWith("invoices")) return url.replace("v1.1", "v3");
        //presets
        else if (url.contains("vds/presets")) return url.replace("v1.1", "v2");
        else if (url.contains("vds/os")) return url.replace("v1.1", "v2");
        //payment info
        else if (url.endsWith("payment-info?format=yandex")) return url.replace("v1.1", "v2");
        else if (url.contains("plans") && url.endsWith("tariff"))
            return url.replace("v1.1", "v2");
        else if (url.contains("tickets") && (url.contains("archive") || url.contains("unread"))) {
            return url.replace("v1.1", "v1.2");
        }

        return "";
    }
}
