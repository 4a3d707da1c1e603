/*
 * Sets the Cache-Control header of GET requests from two custom headers and the network state;
 * other methods pass through unchanged. When online, X-Force-cache allows stale cached data up to
 * its value; otherwise no-cache forces revalidation. When offline, either header asks for cached
 * data only, with X-Offline-cache's value taking priority as the staleness limit. With neither
 * header offline, the request is left as is.
 */
package com.bravivel.timewebsdk.utils.interceptors;

import android.text.TextUtils;

import com.bravivel.timewebsdk.utils.Utils;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflineCacheControlInterceptor implements Interceptor {

    private Cache   cache;

    public OfflineCacheControlInterceptor(Cache cache){
        this.cache  =   cache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        boolean hasOfflineMode = hasOfflineMode(request);
        boolean hasForceCahceMode = hasForceCahceMode(request);
        boolean networkIsConnected = Utils.getInstiance().isNetworkAvailable();

        if(request.method().equals("GET")){
            if (networkIsConnected){
                if(hasForceCahceMode){
                    // max-stale is measured in seconds, so the X-Force-cache value is expected to
                    // be a number of seconds.
                    String responseCacheHeaderValue = "public, max-stale=" + request.headers().get("X-Force-cache");
                    request = request.newBuilder()
                            .header("Cache-Control",responseCacheHeaderValue)
                            .build();
                } else {
                    request = request.newBuilder()
                            .header("Cache-Control","no-cache")
                            .build();
                }
            } else if(hasOfflineMode || hasForceCahceMode){
                // Example: offline with X-Offline-cache "3600" and X-Force-cache "60" gives
                // "public, only-if-cached, max-stale=3600".
                String responseCacheHeaderValue = "public, only-if-cached, max-stale=" + (!hasOfflineMode ? request.headers().get("X-Force-cache") : request.headers().get("X-Offline-cache"));

                request = request.newBuilder()
                        .header("Cache-Control",responseCacheHeaderValue)
                        .build();
            }
        }
        return chain.proceed(request);
    }

    private boolean hasOfflineMode(Request request){
        String offlineHeader = request.headers().get("X-Offline-cache");
        return !TextUtils.isEmpty(offlineHeader);
    }

    private boolean hasForceCahceMode(Request request){
        String header = request.headers().get("X-Force-cache");
        return !TextUtils.isEmpty(header);
    }
}
