/*
 * Pairs an Action, passed to the Model superclass, with an IAccountTariffPlan that the constructor
 * stores and getPlan returns as the same reference.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingAccountTarrifPlanModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IAccountTariffPlan;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetHostingAccountTarrifPlanModel extends Model implements GetHostingAccountTarrifPlanModelID {

    private IAccountTariffPlan plan;

    /**
     * The plan is stored without a null check, so a null plan reaches whoever calls getPlan.
     */
    public GetHostingAccountTarrifPlanModel(Action action, IAccountTariffPlan plan) {
        super(action);
        this.plan = plan;
    }

    public IAccountTariffPlan getPlan() {
        return plan;
    }
}
