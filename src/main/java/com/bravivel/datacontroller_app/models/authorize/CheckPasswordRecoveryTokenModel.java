/*
 * Model that answers a password recovery token check. Beside the base Model's action it carries
 * only a user name, which the constructor sets and no method of this class changes afterwards.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.CheckPasswordRecoveryTokenModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class CheckPasswordRecoveryTokenModel extends Model implements CheckPasswordRecoveryTokenModelID {
    private String userName;

    public CheckPasswordRecoveryTokenModel(Action action, String userName) {
        super(action);
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
