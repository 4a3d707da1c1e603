/*
 * Pairs an Action, passed to the Model superclass, with the numeric ID of a server notification,
 * read back through getNotificationID.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.RemoveHostingServerNotificationModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RemoveHostingServerNotificationModel extends Model implements RemoveHostingServerNotificationModelID {

    /**
     * Being a primitive long, the ID can never be null; zero and negative values are accepted
     * unchanged.
     */
    private long notificationID;

    public RemoveHostingServerNotificationModel(Action action, long notificationID) {
        super(action);
        this.notificationID = notificationID;
    }

    public long getNotificationID() {
        return notificationID;
    }
}
