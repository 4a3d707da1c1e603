/*
 * Builds one Retrofit setup that every API object shares. It pairs a Gson, with its own adapters
 * for plan bonuses and persons, with RxJava call adapting and an HTTP client from ClientService.
 * init builds the client from the application context and replaces any earlier instance, and
 * getInstance returns null until init has run. getHostingApi and getVDSApi each build a new API
 * object over the same Retrofit, so their service proxies share one client, base address and
 * converters.
 */
package com.bravivel.timewebsdk;

import android.content.Context;

import com.bravivel.timewebsdk.api.HostingApi;
import com.bravivel.timewebsdk.api.VDSApi;
import com.bravivel.timewebsdk.beans.response.account.PersonsResObj;
import com.bravivel.timewebsdk.beans.response.plan.PlanBonusesListResObj;
import com.bravivel.timewebsdk.utils.ClientService;
import com.bravivel.timewebsdk.utils.Utils;
import com.bravivel.timewebsdk.utils.adapters.PersonsDeserializeAdapter;
import com.bravivel.timewebsdk.utils.adapters.PlanBonusesAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the SDK: init once with the app's context, then take the APIs from getInstance.
 * The server address is the string resource api_base_url; calls go to its API version v1.1, which
 * ApiVersionCompatibleInterceptor changes for the calls served under another version.
 */
public class TimeWebRestClient {

    /**
     * Null until init runs; a later init replaces it, while API objects made earlier keep the
     * Retrofit they were built with.
     */
    private static TimeWebRestClient instance;

    private final Context context;
    private final Retrofit retrofit;

    private TimeWebRestClient(String appVersion, Context context) {
        this.context = context;
        Utils.ini(context);
        // The two registered adapters take over the parsing of PlanBonusesListResObj and
        // PersonsResObj replies, and every other type uses Gson's default field mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(PlanBonusesListResObj.class, new PlanBonusesAdapter())
                .registerTypeAdapter(PersonsResObj.class, new PersonsDeserializeAdapter())
                .create();
        // The base URL ends in "v1.1/", and the trailing slash is what Retrofit needs to resolve
        // the services' relative paths under it.
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url) + "v1.1/")
                .client(ClientService.getClient(context, null, null, null))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static void init(String appVersion, Context context) {
        // The application context is kept rather than the caller's, so an activity passed in isn't
        // held for the singleton's lifetime.
        instance = new TimeWebRestClient(appVersion, context.getApplicationContext());
    }

    public static TimeWebRestClient getInstance() {
        return instance;
    }

    /**
     * Each call returns a new HostingApi, whose constructor builds fresh service proxies over the
     * shared Retrofit.
     */
    public HostingApi getHostingApi(boolean isDebug) {
        return new HostingApi(retrofit, isDebug);
    }

    public VDSApi getVDSApi(boolean shouldUseSandbox) {
        return new VDSApi(retrofit, shouldUseSandbox);
    }

    public Context getContext() {
        return context;
    }
}
