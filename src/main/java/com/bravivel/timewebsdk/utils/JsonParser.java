/*
 * Flattens the top-level keys of a JSON object into a string map. Nested objects and arrays are
 * kept as their JSON text, and JSON null becomes "null". Empty, null or malformed input gives an
 * empty map instead of an exception, because the whole text is parsed before any key is added.
 */
package com.bravivel.timewebsdk.utils;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    public static Map<String, String> parseJson(BaseResponse response){
        // Reads the raw JSON text stored on the response.
        return parseJson(response.getJsonOrigin());
    }

    public static Map<String, String> parseJson(String json){
        Map<String, String> returnedMap = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(json)) {
	            JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    returnedMap.put(key, jsonObject.getString(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return returnedMap;
    }
}
