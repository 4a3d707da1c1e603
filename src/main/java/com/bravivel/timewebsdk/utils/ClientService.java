/*
 * Builds the OkHttp client for the API with fixed timeouts of 40 s to connect and 30 s to read and
 * write, a disk cache, and five application interceptors. OkHttp runs application interceptors in
 * the order they are added, so HeaderInterceptor sees each request first and
 * OfflineCacheControlInterceptor last, nearest the network. The same Cache instance goes to the
 * builder and to the offline interceptor.
 */
package com.bravivel.timewebsdk.utils;

import android.content.Context;
import android.util.Log;

import com.bravivel.timewebsdk.utils.interceptors.ApiVersionCompatibleInterceptor;
import com.bravivel.timewebsdk.utils.interceptors.HeaderInterceptor;
import com.bravivel.timewebsdk.utils.interceptors.InjectBodyDataInterceptor;
import com.bravivel.timewebsdk.utils.interceptors.OfflineCacheControlInterceptor;
import com.bravivel.timewebsdk.utils.interceptors.RedirectingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ClientService {

	public static OkHttpClient getClient(Context context, String token, String sessionId, String host) {

		Cache cache = provideCache(context);

		return new OkHttpClient.Builder()
				.connectTimeout(40, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.cache(cache)
				.addInterceptor(new HeaderInterceptor(host, token, sessionId))
				.addInterceptor(new RedirectingInterceptor())
				.addInterceptor(new ApiVersionCompatibleInterceptor())
				.addInterceptor(new InjectBodyDataInterceptor())
				.addInterceptor(new OfflineCacheControlInterceptor(cache))
				.build();
	}

	/**
	 * Size is 10 * 1024 * 1024 = 10485760 bytes under the app cache directory. Returns null if
	 * creation fails; OkHttp's builder accepts a null cache, which disables caching, and the
	 * offline interceptor then receives null too.
	 */
	private static Cache provideCache(Context context) {

		Cache cache = null;
		try {
			cache = new Cache(new File(context.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
		} catch (Exception e) {
			Log.d("Retrofit", "Could not create Cache!");
		}
		return cache;
	}
}
