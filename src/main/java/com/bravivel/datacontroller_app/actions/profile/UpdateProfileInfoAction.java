/*
 * Action that wraps a PutUpdateUserProfile request body; it is set only in the constructor and
 * read through getReqObj, while TAG and user ID go to the base Action.
 */
package com.bravivel.datacontroller_app.actions.profile;

import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class UpdateProfileInfoAction extends Action {

    private PutUpdateUserProfile reqObj;

    public UpdateProfileInfoAction(String TAG, String userID, PutUpdateUserProfile reqObj) {
        super(TAG, userID);
        this.reqObj = reqObj;
    }

    public PutUpdateUserProfile getReqObj() {
        return reqObj;
    }
}
