/*
 * Wraps an Action in a Model along with a pinMd5 string and a fingerprint flag, and exposes both
 * read-only through the GetProtectionInfoModelID getters.
 */
package com.bravivel.datacontroller_app.models.settings;

import com.bravivel.datacontroller_app.models._id_interfaces.settings.GetProtectionInfoModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetProtectionInfoModel extends Model implements GetProtectionInfoModelID {

    private String pinMd5;
    private boolean hasFingerProtect;

    public GetProtectionInfoModel(Action action, String pinMd5, boolean hasFingerProtect) {
        super(action);
        // pinMd5 is stored as passed, with no null or format check.
        this.pinMd5 = pinMd5;
        this.hasFingerProtect = hasFingerProtect;
    }

    @Override
    public String getPinMd5() {
        return pinMd5;
    }

    @Override
    public boolean isHasFingerProtect() {
        return hasFingerProtect;
    }
}
