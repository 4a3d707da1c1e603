package com.bravivel.datacontroller_app.actions.payment;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Получить настройки fee, такие как, размер, платежный аккаунт
 */

public class GetPaymentFeeSettingAction extends Action {

    /**
     * Carries no payload; the settings come back in the response.
     */
    public GetPaymentFeeSettingAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
