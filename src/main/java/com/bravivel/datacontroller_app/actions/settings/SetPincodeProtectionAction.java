/*
 * Action that requests a PIN-code protection change, either with a new pin code or without one;
 * getPinCode is how a handler tells the two forms apart.
 */
package com.bravivel.datacontroller_app.actions.settings;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Действие для изменения защиты посредством PIN-кода
 */

public class SetPincodeProtectionAction extends Action {

    private String pinCode;

    /**
     * With this constructor pinCode is never assigned, so it keeps Java's default of null and
     * getPinCode returns null.
     */
    public SetPincodeProtectionAction(String TAG, String userID) {
        super(TAG, userID);
    }

    public SetPincodeProtectionAction(String TAG, String userID, String pinCode) {
        super(TAG, userID);
        this.pinCode = pinCode;
    }

    public String getPinCode() {
        return pinCode;
    }
}
