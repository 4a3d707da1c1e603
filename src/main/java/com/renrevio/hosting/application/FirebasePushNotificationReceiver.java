/*
 * Turns a push data map into one of two system notifications. A non-empty text is required. A
 * non-empty origin key selects the server style, titled with the app name; without it, the support
 * style is used, titled with the support menu title and the app name. For example, {text: Paid,
 * origin: billing} shows the server notification, {text: Hi} shows the support one, and {origin:
 * billing} alone shows nothing.
 */
package com.renrevio.hosting.application;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bravivel.datacontroller_app.utils.NotificationManagerHelper;
import com.dorrovan.architecture_app.application.core.BaseApp;
import com.renrevio.hosting.R;
import com.renrevio.hosting.activities.ContentActivity;

import java.util.Map;

public class FirebasePushNotificationReceiver {

    /**
     * Set as the intent action on support notifications, while the server kind uses the constant
     * below; the action is the only difference between the two intents.
     */
    public static final String ON_RECEIVE_LIVE_TEXT_PUSH = "livetex_push";
    public static final String ON_RECEIVE_TIME_WEB_TEXT_PUSH = "timeweb_push";


    public static void onReceive(Context context, Map<String, String> params){
        if (params == null) {
            return;
        }
        final String text = params.get("text");
        final boolean isFromServer = !TextUtils.isEmpty(params.get("origin"));
        if (!TextUtils.isEmpty(text)) {
            if(isFromServer) {
                showTimeWebNotification(context, text);
            } else {
                showSupportNotification(context, text);
            }
        }
    }

    private static void showSupportNotification(Context context, String message) {
        final Intent notificationIntent = new Intent(context, ContentActivity.class);
        notificationIntent.setAction(ON_RECEIVE_LIVE_TEXT_PUSH);
        // The notification is built on BaseApp's context, while its strings come from the context
        // that was passed in.
        NotificationManagerHelper.createCanceledNotification(
                BaseApp.getContext(),
                1021012213,
                notificationIntent,
                R.drawable.ic_launcher,
                R.drawable.ic_notification,
                context.getString(R.string.drawer_first_menu_title_support) + " - " + context.getString(R.string.app_name),
                message,
                context.getString(R.string.new_messages));
    }

    private static void showTimeWebNotification(Context context, String message) {
        final Intent notificationIntent = new Intent(context, ContentActivity.class);
        notificationIntent.setAction(ON_RECEIVE_TIME_WEB_TEXT_PUSH);
        NotificationManagerHelper.createCanceledNotification(
                BaseApp.getContext(),
                1021012212,
                notificationIntent,
                R.drawable.ic_launcher,
                R.drawable.ic_notification,
                context.getString(R.string.app_name),
                message,
                context.getString(R.string.new_messages));
    }
}
