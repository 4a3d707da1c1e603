/*
 * Turns the system's active network into a NetworkStatus value.
 */
package com.dorrovan.architecture_datacontroller.interaction.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the current connection type.
 */
public class NetworkUtil {

    public static NetworkStatus getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Any connected type other than Wi-Fi, Ethernet included, is reported as MOBILE.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return NetworkStatus.WIFI;
            return NetworkStatus.MOBILE;
        }
        // Also reached when a network exists but is not yet connected.
        return NetworkStatus.NO_CONNECT;
    }
}
