/*
 * Parses the raw JSON kept by the base response as an object that maps keys to notification
 * messages, and returns only the messages as a list, dropping the keys.
 */
package com.bravivel.timewebsdk.beans.response.server;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;
import com.bravivel.timewebsdk.beans.response.server.items.NotificationMessageItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ServerNotificationsResObj extends BaseResponse{

    public List<INotificationMessage> getMessages() {
        Gson gson = new Gson();
        // The JSON is parsed again on every call. It must be a JSON object whose values have the
        // shape of NotificationMessageItem.
        Map<String, NotificationMessageItem> messagesMap = gson.fromJson(getJsonOrigin(), new TypeToken<Map<String, NotificationMessageItem>>(){}.getType());
        // Gson gives null for null or empty input, and an empty object gives an empty map. Both
        // cases return an empty list rather than null.
        if(messagesMap == null || messagesMap.size() == 0) return new ArrayList<>();
        List<INotificationMessage> result = new ArrayList<>();
        Collection<NotificationMessageItem> messageItems = messagesMap.values();
        for(NotificationMessageItem item : messageItems){
            result.add(item);
        }
        return result;
    }


}
