/*
 * Carries only the Action handed to the Model superclass and implements
 * SetPincodeProtectionModelID without adding any fields or methods of its own.
 */
package com.bravivel.datacontroller_app.models.settings;

import com.bravivel.datacontroller_app.models._id_interfaces.settings.SetPincodeProtectionModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SetPincodeProtectModel extends Model implements SetPincodeProtectionModelID {

    public SetPincodeProtectModel(Action action) {
        super(action);
    }
}
