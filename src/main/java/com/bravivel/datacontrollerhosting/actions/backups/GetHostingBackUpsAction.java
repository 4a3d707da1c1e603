/*
 * Action type with no state of its own; its id and model ID go straight to Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get list of hosting account backups.
 */
public class GetHostingBackUpsAction extends Action {
    public GetHostingBackUpsAction(String id, String modelID) {
        super(id, modelID);
    }
}
