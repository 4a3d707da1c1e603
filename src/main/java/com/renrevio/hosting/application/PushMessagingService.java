package com.renrevio.hosting.application;

import androidx.annotation.NonNull;

import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmPushData;
import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.FcmTokenID;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a new push token and each push message on the EventBus, where the interactor and App
 * take them.
 */
public class PushMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        // A plain post, not sticky: if no subscriber is registered at that moment, the token is
        // dropped.
        EventBus.getDefault().post(new FcmTokenID(token));
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // Only the data payload is passed on; the notification part of the message is not.
        EventBus.getDefault().post(new FcmPushData(message.getData()));
    }
}
