package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.CreateNewPasswordFromRecoveryTokenModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * The new password is passed in but read by nobody; the screen logs in with what it typed.
 */
public class CreateNewPasswordFromRecoveryTokenModel extends Model implements CreateNewPasswordFromRecoveryTokenModelID {
    /**
     * newPassword is not stored, so no getter can hand it on; only the action and the type remain.
     */
    public CreateNewPasswordFromRecoveryTokenModel(Action action, String newPassword) {
        super(action);
    }
}
