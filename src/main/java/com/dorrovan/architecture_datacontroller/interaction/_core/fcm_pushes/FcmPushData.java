package com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes;

import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.core.FcmPush;

import java.util.Map;

/**
 * The data of one received push message, posted on the EventBus.
 */
public class FcmPushData implements FcmPush {
    private Map<String, String> data;

    public FcmPushData(Map<String, String> data) {
        // The map is held as given, not copied, so later changes to it show here.
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
