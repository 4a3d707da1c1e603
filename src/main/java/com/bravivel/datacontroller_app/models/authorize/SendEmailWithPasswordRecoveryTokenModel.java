/*
 * Model for sending the password recovery email. It holds nothing but the action, so receiving
 * this type is the whole result.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.SendEmailWithPasswordRecoveryTokenModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SendEmailWithPasswordRecoveryTokenModel extends Model implements SendEmailWithPasswordRecoveryTokenModelID {
    public SendEmailWithPasswordRecoveryTokenModel(Action action) {
        super(action);
    }
}
