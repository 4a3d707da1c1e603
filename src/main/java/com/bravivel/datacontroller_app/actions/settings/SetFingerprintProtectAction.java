/*
 * Action that carries the desired fingerprint protection state, true to turn it on and false to
 * turn it off, with TAG and user ID kept by the base Action.
 */
package com.bravivel.datacontroller_app.actions.settings;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Действие для изменения защиты посредством сканера отпечатка пальца
 */

public class SetFingerprintProtectAction extends Action {

    private boolean isProtected;

    public SetFingerprintProtectAction(String TAG, String userID, boolean isProtected) {
        super(TAG, userID);
        this.isProtected = isProtected;
    }

    public boolean isProtected() {
        return isProtected;
    }
}
