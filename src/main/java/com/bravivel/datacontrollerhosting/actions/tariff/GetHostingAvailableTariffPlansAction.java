package com.bravivel.datacontrollerhosting.actions.tariff;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get list of available tarrif plans for current user hostin account.
 */
public class GetHostingAvailableTariffPlansAction extends Action {
    /**
     * Carries only the ids, because the available plans depend on the current account.
     */
    public GetHostingAvailableTariffPlansAction(String id, String modelID) {
        super(id, modelID);
    }
}
