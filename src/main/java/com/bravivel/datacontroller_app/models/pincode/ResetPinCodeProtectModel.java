/*
 * Stands for a PIN code protection reset as a Model that carries only the Action it was built
 * with. It holds no data of its own.
 */
package com.bravivel.datacontroller_app.models.pincode;

import com.bravivel.datacontroller_app.models._id_interfaces.pincode.ResetPinCodeProtectModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ResetPinCodeProtectModel extends Model implements ResetPinCodeProtectModelID
{
    public ResetPinCodeProtectModel(Action action)
    {
        super(action);
    }
}
