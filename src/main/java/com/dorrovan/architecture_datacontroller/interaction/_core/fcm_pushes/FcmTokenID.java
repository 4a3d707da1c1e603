package com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes;

import com.dorrovan.architecture_datacontroller.interaction._core.fcm_pushes.core.FcmPush;

/**
 * A new push token, posted on the EventBus for the interactor.
 */
public class FcmTokenID implements FcmPush {
    /**
     * Interactors receive it through onPushEvent, since this class implements FcmPush.
     */
    private String tokenID;

    public FcmTokenID(String tokenID) {
        this.tokenID = tokenID;
    }

    public String getTokenID() {
        return tokenID;
    }
}
