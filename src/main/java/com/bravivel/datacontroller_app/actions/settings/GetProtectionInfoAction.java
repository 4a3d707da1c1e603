package com.bravivel.datacontroller_app.actions.settings;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Действие получения информации об настраиваемых параметрах безопасности
 */

public class GetProtectionInfoAction extends Action {

    /**
     * Payloadless request; the security settings come back in the response.
     */
    public GetProtectionInfoAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
