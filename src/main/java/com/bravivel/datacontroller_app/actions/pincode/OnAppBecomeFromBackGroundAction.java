/*
 * Action that carries only a TAG; unlike the per-user actions, it passes no user ID to the base
 * Action.
 */
package com.bravivel.datacontroller_app.actions.pincode;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class OnAppBecomeFromBackGroundAction extends Action {

    public OnAppBecomeFromBackGroundAction(String TAG) {
        super(TAG);
    }
}
