/*
 * Turns connectivity broadcasts into NetworkStatus events on the default EventBus. Each broadcast
 * reads the current status and queues it 300 ms later, so only the newest status from a burst is
 * posted.
 */
package com.dorrovan.architecture_datacontroller.interaction.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // The status carried in message.obj is posted, and subscribers receive it by its
            // NetworkStatus type.
            EventBus.getDefault().post(message.obj);
            return false;
        }
    });

    @Override
    public void onReceive(final Context context, final Intent intent) {
        NetworkStatus status = NetworkUtil.getConnectivityStatus(context);
        // Removing the pending "what 1" message drops any status that is still waiting.
        handler.removeMessages(1);
        //Отправляется только последний статус, полученный в течение 300 мс
        handler.sendMessageDelayed(handler.obtainMessage(1, status), 300);
    }
}
