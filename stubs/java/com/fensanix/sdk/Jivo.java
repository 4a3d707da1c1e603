// Plain stand-in for the online-chat SDK (not served): it keeps the session values the app hands
// it and tells the listeners when the chat screen has shown the messages. No chat server is
// reached.
package com.fensanix.sdk;

import android.content.Context;

import com.fensanix.sdk.support.builders.ClientInfo;

import java.util.ArrayList;
import java.util.List;

public class Jivo {

    public static final Jivo INSTANCE = new Jivo();

    /** Called with true while unread messages wait, false once they were read. */
    public interface NewMessageListener {
        void onNewMessage(Boolean hasUnread);
    }

    private static final List<NewMessageListener> listeners = new ArrayList<>();
    private static String widgetId;
    private static String pushToken;
    private static String userToken;
    private static ClientInfo clientInfo;
    private static boolean subscribedToPush;

    public static void init(Context context, String widgetId, String host) {
        Jivo.widgetId = widgetId;
    }

    public static void addNewMessageListener(NewMessageListener listener) {
        listeners.add(listener);
    }

    public static void updatePushToken(String token) {
        pushToken = token;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    public static void setClientInfo(ClientInfo info) {
        clientInfo = info;
    }

    public static ClientInfo getClientInfo() {
        return clientInfo;
    }

    /** Ends the session: the user's token and details are dropped. */
    public static void clear() {
        userToken = null;
        clientInfo = null;
    }

    public void subscribeToPush() {
        subscribedToPush = pushToken != null;
    }

    public void unsubscribeFromPush() {
        subscribedToPush = false;
    }

    public static void notifyMessagesRead() {
        for (NewMessageListener listener : listeners) listener.onNewMessage(false);
    }
}
