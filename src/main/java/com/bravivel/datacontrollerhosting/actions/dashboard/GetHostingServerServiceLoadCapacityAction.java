/*
 * Action type with no fields of its own; the id and model ID are all it passes to Action.
 */
package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get hosting server service load.
 */
public class GetHostingServerServiceLoadCapacityAction extends Action {
    public GetHostingServerServiceLoadCapacityAction(String id, String modelID) {
        super(id, modelID);
    }
}
