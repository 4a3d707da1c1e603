/*
 * Action type carrying a long notification ID beside the id and model ID; unlike the String IDs in
 * the backup actions, this one is numeric.
 */
package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Remove notification from hosting account notifications list.
 */
public class RemoveHostingServerNotificationAction extends Action{
    public final long notificationID;
    public RemoveHostingServerNotificationAction(String id, String modelID, long notificationID) {
        super(id, modelID);
        this.notificationID = notificationID;
    }
}
