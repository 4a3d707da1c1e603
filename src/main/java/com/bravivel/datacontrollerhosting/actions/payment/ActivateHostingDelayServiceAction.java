/*
 * Field-free Action type; its constructor hands just the id and model ID to Action.
 */
package com.bravivel.datacontrollerhosting.actions.payment;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Activate hosting delay service.
 */
public class ActivateHostingDelayServiceAction extends Action {
    public ActivateHostingDelayServiceAction(String id, String modelID) {
        super(id, modelID);
    }
}
