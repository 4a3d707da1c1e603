/*
 * Reads a plan-bonus response that arrives either as a full object containing a list or as a bare
 * id and name.
 */
package com.bravivel.timewebsdk.utils.adapters;

import com.bravivel.timewebsdk.beans.response.plan.PlanBonusesListResObj;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlanBonusesAdapter implements JsonDeserializer<PlanBonusesListResObj> {

    @Override
    public PlanBonusesListResObj deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String jsonString = json.toString();

        // Gson's toString gives compact JSON, so this check finds a list array anywhere in the
        // object. A fresh Gson parses it; the context would send this same type back to this
        // adapter if the adapter is registered for it.
        if (jsonString.contains("\"list\":[")) {
            return new Gson().fromJson(jsonString, PlanBonusesListResObj.class);
        } else {
            PlanBonusesListResObj obj = new PlanBonusesListResObj(json.getAsJsonObject().get("id").getAsInt(),
                    json.getAsJsonObject().get("name").getAsString());
            return obj;
        }

    }
}
