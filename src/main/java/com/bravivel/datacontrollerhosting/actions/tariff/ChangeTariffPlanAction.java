/*
 * Action type holding an int tariff plan ID, set once at construction and read through getPlanID.
 */
package com.bravivel.datacontrollerhosting.actions.tariff;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Set new hosting tariff plan for hosting account.
 */
public class ChangeTariffPlanAction extends Action {
    private int planID;
    public ChangeTariffPlanAction(String id, String modelID, int planID) {
        super(id, modelID);
        this.planID = planID;
    }

    public int getPlanID() {
        return planID;
    }
}
