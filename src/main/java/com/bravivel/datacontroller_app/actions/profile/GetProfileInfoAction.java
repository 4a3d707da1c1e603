/*
 * Parameterless action that asks for profile info, keyed by TAG and user ID passed to the base
 * Action.
 */
package com.bravivel.datacontroller_app.actions.profile;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetProfileInfoAction extends Action {

    public GetProfileInfoAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
