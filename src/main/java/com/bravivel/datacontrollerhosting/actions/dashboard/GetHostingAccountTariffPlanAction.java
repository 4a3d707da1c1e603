package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get user current hosting account tariff plan.
 */
public class GetHostingAccountTariffPlanAction extends Action {
    /**
     * Carries only the ids, because the plan is read for the current account.
     */
    public GetHostingAccountTariffPlanAction(String id, String modelID) {
        super(id, modelID);
    }
}
