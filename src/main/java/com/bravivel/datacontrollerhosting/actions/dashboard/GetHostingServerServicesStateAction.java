/*
 * Action type adding no state; its constructor only forwards the id and model ID to Action.
 */
package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get hosting account current services state.
 */
public class GetHostingServerServicesStateAction extends Action {
    public GetHostingServerServicesStateAction(String id, String modelID) {
        super(id, modelID);
    }
}
