/*
 * Posts notifications on one default channel and cancels them, working through a static
 * application context. createDefNotificationChannel is what sets that context, so
 * clearOldNotifications does nothing until it has run once. createCanceledNotification calls it
 * itself before every post. The NotificationManager is looked up from the stored context on each
 * use.
 */
package com.bravivel.datacontroller_app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bravivel.datacontroller_app.R;

/**
 * Posts the app's notifications on its default channel and takes them down by id.
 */
public class NotificationManagerHelper {
    private static final String DEFAULT_CHANNEL_ID = "default";
    /**
     * Holds the application context rather than the caller's, so this static field keeps no
     * activity alive.
     */
    private static Context appContext;

    public static void createDefNotificationChannel(Context context) {
        appContext = context.getApplicationContext();
        // Channels exist from API 26 on. Creating a channel again with an existing id keeps that
        // channel and only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager().createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                    context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Shows a notification that opens the intent's activity and is removed when tapped. A new one
     * with the same id replaces the old.
     */
    public static void createCanceledNotification(Context context, int id, Intent intent, int largeIcon, int smallIcon,
                                                  String title, String text, String ticker) {
        createDefNotificationChannel(context);
        // The notification id also serves as the request code, so each id gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT puts the new intent's extras into a PendingIntent
        // that is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        getManager().notify(id, builder.build());
    }

    public static void clearOldNotifications(int id) {
        if (appContext != null) {
            getManager().cancel(id);
        }
    }

    private static NotificationManager getManager() {
        return (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
