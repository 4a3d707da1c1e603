/*
 * Wraps each response body in a JSON object that also carries the response headers and status
 * code. intercept reads the X-Response request header, sends the request, reads the body as text
 * and passes it with the header multimap to injectSimpleResponseBodyAndCode. An array, or a map of
 * maps when the header is "Map", becomes a "list" field; an object gains "json_origin", "headers"
 * and "code". Successful responses whose new body mentions error, SMS or captcha keys are recoded
 * as 400.
 */
package com.bravivel.timewebsdk.utils.interceptors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InjectBodyDataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //adds code to origin body from response
        Request request = chain.request();
        boolean isMap = hasMapResponseHeader(request);
        Response response = chain.proceed(request);
        MediaType mediaType;

        // Stays empty if reading the body throws; the check below then turns it into "{}".
        String responseString = "";
        // The new body takes the request's content type, or text/plain when the request has no
        // body.
        if (request.body() == null) {
            mediaType = MediaType.parse("text/plain");
        } else {
            mediaType = request.body().contentType();
        }
        try {
            responseString = response.body().string();
        } catch (Exception e) {
        }
        Headers headers = response.headers();
        // Each header name maps to the list of all its values.
        JSONObject json = new JSONObject(headers.toMultimap());

        // An empty body, a literal null, or text starting with a quoted "Error becomes "{}", so
        // parsing below has an object to work with.
        if (TextUtils.isEmpty(responseString) || responseString.equals("null") || responseString.startsWith("\"Error")) responseString = "{}";
        String injectedString = injectSimpleResponseBodyAndCode(isMap, responseString, json, response.code());

        ResponseBody responseBody = ResponseBody.create(mediaType, injectedString);

        // This is a plain substring test on the whole rewritten string, including the headers and
        // json_origin parts. Only codes 200 and 201 are changed, and they become 400.
        if ((injectedString.contains("error_code") || injectedString.contains("sms_hash") || injectedString.contains("captcha_hash")) && (response.code() == 200 || response.code() == 201)) {
            response = response.newBuilder()
                    .body(responseBody)
                    .code(400)
                    .build();
        } else {
            response = response.newBuilder()
                    .body(responseBody)
                    .build();
        }

        return response;

    }

    private boolean hasMapResponseHeader(Request request) {
        String header = request.headers().get("X-Response");
        // True only when the header value is exactly "Map".
        return !TextUtils.isEmpty(header) && header.equals("Map");
    }

    /**
     * Tries the body as a list first. If parsing fails, it treats the body as an object, and if
     * that fails too, it returns the body as read. Example: "[1,2]" with code 200 becomes
     * {"list":[1,2],"json_origin":"{}","headers":{...},"code":200}.
     */
    private String injectSimpleResponseBodyAndCode(boolean isMap, String responseString, JSONObject headers, int responseCode) {
        try {
            if (isMap) {
                TypeToken<Map<String, Map>> token = new TypeToken<Map<String, Map>>() {
                };
                Type type = token.getType();

                Gson gson = new Gson();
                Map<String, Map> map = gson.fromJson(responseString, type);
                // Only the map's values are kept, in the map's iteration order; the keys are
                // dropped.
                JSONArray jsonArr = new JSONArray(map.values());
                return injectListResponseBodyAndCode(responseString, jsonArr, headers, responseCode);
            } else {
                JSONArray jsonArr = new JSONArray(responseString);
                return injectListResponseBodyAndCode(responseString, jsonArr, headers, responseCode);
            }
        } catch (JSONException | JsonSyntaxException e) {
            try {
                JSONObject jsonObj = new JSONObject(responseString);

                jsonObj.put("json_origin", responseString);
                if (headers == null) jsonObj.put("headers", "{}");
                else jsonObj.put("headers", headers);
                jsonObj.put("code", responseCode);
                return jsonObj.toString();
            } catch (JSONException ee) {
                ee.printStackTrace();
            }
        }
        return responseString;
    }

    private String injectListResponseBodyAndCode(String responseString, JSONArray jsonArr, JSONObject headers, int responseCode) {
        try {
            JSONObject jsonObj = new JSONObject("{}");
            jsonObj.put("list", jsonArr);
            jsonObj.put("json_origin", "{}");
            if (headers == null) jsonObj.put("headers", "{}");
            else jsonObj.put("headers", headers);
            jsonObj.put("code", responseCode);
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseString;
    }

}
