/*
 * Action that carries only a TAG and passes no user ID to the base Action.
 */
package com.bravivel.datacontroller_app.actions.pincode;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ResetPinCodeProtectAction extends Action {

    public ResetPinCodeProtectAction(String TAG) {
        super(TAG);
    }
}
