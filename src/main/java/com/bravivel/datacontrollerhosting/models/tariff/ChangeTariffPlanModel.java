/*
 * Result model for a tariff plan change. It ties the originating action, passed to the base Model,
 * to the ID of the plan the change was made for.
 */
package com.bravivel.datacontrollerhosting.models.tariff;

import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.ChangeTariffPlanModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ChangeTariffPlanModel extends Model implements ChangeTariffPlanModelID {
    private int planID;

    public ChangeTariffPlanModel(Action action, int planID) {
        super(action);
        this.planID = planID;
    }

    public int getPlanID() {
        return planID;
    }
}
