/*
 * Logs OkHttp messages under the "OkHttp" tag; text starting with "{" is parsed, stripped of the
 * added json_origin and headers fields, and pretty-printed.
 */
package com.bravivel.timewebsdk.utils.interceptors;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import okhttp3.logging.HttpLoggingInterceptor;

public class Logger implements HttpLoggingInterceptor.Logger {

    private Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    @Override
    public void log(String message) {
        if (!message.startsWith("{")) {
            Log.d("OkHttp", message);
            return;
        }
        try {
            JsonObject jsonObject = gson.fromJson(message, JsonObject.class);
            jsonObject.remove("json_origin");
            jsonObject.remove("headers");
            Log.d("OkHttp", gson.toJson(jsonObject, JsonObject.class));
        } catch (Exception e) {
            // A message that starts with "{" but fails to parse is logged as received.
            Log.d("OkHttp", message);
        }
    }
}
