/*
 * Carries only the Action handed to the Model superclass and implements
 * SetFingerprintProtectModelID without adding any fields or methods of its own.
 */
package com.bravivel.datacontroller_app.models.settings;

import com.bravivel.datacontroller_app.models._id_interfaces.settings.SetFingerprintProtectModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SetFingerprintProtectModel extends Model implements SetFingerprintProtectModelID {

    public SetFingerprintProtectModel(Action action) {
        super(action);
    }
}
