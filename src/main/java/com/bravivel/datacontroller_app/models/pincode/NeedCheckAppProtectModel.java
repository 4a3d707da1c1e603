/*
 * Reports app protection settings as a Model bound to an Action: a PIN value in string form named
 * pinMd5 and a flag for fingerprint protection. Both are stored as passed, with no hashing or
 * checks done here.
 */
package com.bravivel.datacontroller_app.models.pincode;

import com.bravivel.datacontroller_app.models._id_interfaces.pincode.NeedCheckAppProtectModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class NeedCheckAppProtectModel extends Model implements NeedCheckAppProtectModelID
{
    private String pinMd5;
    private boolean isFingerProtected;

    public NeedCheckAppProtectModel(Action action, String pinMd5, boolean isFingerProtected)
    {
        super(action);
        this.pinMd5 = pinMd5;
        this.isFingerProtected = isFingerProtected;
    }

    public String getPinMd5()
    {
        return pinMd5;
    }

    public boolean isFingerProtected()
    {
        return isFingerProtected;
    }
}
