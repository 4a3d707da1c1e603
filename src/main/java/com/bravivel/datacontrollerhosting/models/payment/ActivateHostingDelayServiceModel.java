/*
 * Pairs an Action, passed to the Model superclass, with an IDelayPayment value; it implements the
 * empty ActivateHostingDelayServiceModelID marker.
 */
package com.bravivel.datacontrollerhosting.models.payment;

import com.bravivel.datacontrollerhosting.models._id_interfaces.payment.ActivateHostingDelayServiceModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IDelayPayment;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ActivateHostingDelayServiceModel extends Model implements ActivateHostingDelayServiceModelID{

    private IDelayPayment delayPayment;

    /**
     * delayPayment is stored by reference without a null check, and getDelayPayment hands back
     * that same object.
     */
    public ActivateHostingDelayServiceModel(Action action, IDelayPayment delayPayment) {
        super(action);
        this.delayPayment = delayPayment;
    }

    public IDelayPayment getDelayPayment() {
        return delayPayment;
    }
}
