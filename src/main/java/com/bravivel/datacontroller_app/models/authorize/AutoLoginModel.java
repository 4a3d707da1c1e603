/*
 * Model that answers an auto-login action. It keeps the Action in the base Model and adds one user
 * id, which is set once and only read back.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.AutoLoginModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class AutoLoginModel extends Model implements AutoLoginModelID {
    private String userID;

    public AutoLoginModel(Action action, String userID) {
        super(action);
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
