/*
 * Action type that adds no fields; its constructor only forwards the id and model ID to Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get every backup current status.
 */
public class GetHostingBackUpsStatusesAction extends Action {
    public GetHostingBackUpsStatusesAction(String id, String modelID) {
        super(id, modelID);
    }
}
