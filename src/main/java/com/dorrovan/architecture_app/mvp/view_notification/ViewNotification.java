package com.dorrovan.architecture_app.mvp.view_notification;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

/**
 * A message from a fragment to the UI manager of its activity.
 */
public class ViewNotification {
    private final DataPack dataPack;

    public ViewNotification(DataPack dataPack) {
        // Holds the pack as given; no copy is made.
        this.dataPack = dataPack;
    }

    public DataPack getDataPack() {
        return dataPack;
    }
}
