/*
 * Turns a response holding a "list" array of mixed records into a PersonsResObj. Each record is
 * sorted by its "type" field into organizations ("org") or individuals ("person").
 */
package com.bravivel.timewebsdk.utils.adapters;

import com.bravivel.timewebsdk.beans.response.account.PersonsResObj;
import com.bravivel.timewebsdk.beans.response.account.items.PersonIndividual;
import com.bravivel.timewebsdk.beans.response.account.items.PersonOrganization;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PersonsDeserializeAdapter implements JsonDeserializer<PersonsResObj> {
    @Override
    public PersonsResObj deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray perseons = jsonObject.get("list").getAsJsonArray();

            List<PersonOrganization> orgs = new ArrayList<>();
            List<PersonIndividual> individuals = new ArrayList<>();

            // Records whose type is neither value are dropped. Each match is parsed by a fresh
            // Gson, so adapters registered on the calling Gson are not applied to it.
            for (JsonElement jsonElement : perseons) {
                String className = jsonElement.getAsJsonObject().get("type").getAsString();
                if (className.equals("org"))
                    orgs.add(new Gson().fromJson(jsonElement, PersonOrganization.class));
                else if (className.equals("person"))
                    individuals.add(new Gson().fromJson(jsonElement, PersonIndividual.class));
            }
            return new PersonsResObj(individuals, orgs);
        } catch (IllegalStateException e) {
            return new PersonsResObj();
        }
    }
}
