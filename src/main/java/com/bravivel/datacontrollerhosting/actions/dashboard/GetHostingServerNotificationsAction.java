/*
 * Field-free Action type; its constructor passes only the id and model ID on to Action.
 */
package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Get hosting server notifications
 */
public class GetHostingServerNotificationsAction extends Action {
    public GetHostingServerNotificationsAction(String id, String modelID) {
        super(id, modelID);
    }
}
