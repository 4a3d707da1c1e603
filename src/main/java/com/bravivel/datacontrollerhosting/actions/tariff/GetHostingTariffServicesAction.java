/*
 * Field-free Action type that forwards only its id and model ID to Action.
 */
package com.bravivel.datacontrollerhosting.actions.tariff;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get hosting tariff services.
 */
public class GetHostingTariffServicesAction extends Action {
    public GetHostingTariffServicesAction(String id, String modelID) {
        super(id, modelID);
    }
}
