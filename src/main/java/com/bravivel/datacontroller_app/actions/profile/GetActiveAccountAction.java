/*
 * Action that carries only a TAG, using the single-argument base constructor without a user ID.
 */
package com.bravivel.datacontroller_app.actions.profile;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetActiveAccountAction extends Action {

    public GetActiveAccountAction(String TAG) {
        super(TAG);
    }
}
