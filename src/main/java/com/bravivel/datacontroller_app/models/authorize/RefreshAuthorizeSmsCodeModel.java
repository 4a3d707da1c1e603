/*
 * Model for a refreshed SMS authorization code. It holds nothing but the action, so receiving this
 * type is the whole result.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.models._id_interfaces.authorize.RefreshAuthorizeSmsCodeModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RefreshAuthorizeSmsCodeModel extends Model implements RefreshAuthorizeSmsCodeModelID {
    public RefreshAuthorizeSmsCodeModel(Action action) {
        super(action);
    }
}
