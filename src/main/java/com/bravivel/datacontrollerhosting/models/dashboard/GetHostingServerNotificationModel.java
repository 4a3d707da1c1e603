/*
 * Carries an Action, passed up to Model, with a list of INotificationMessage entries that
 * getNotificationMessages returns.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerNotificationModelID;
import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetHostingServerNotificationModel extends Model implements GetHostingServerNotificationModelID {

    private List<INotificationMessage> notificationMessages;

    /**
     * The list reference is kept as given rather than copied here, so the caller's later edits
     * show through the getter, and null or an empty list are both accepted.
     */
    public GetHostingServerNotificationModel(Action action, List<INotificationMessage> notificationMessages) {
        super(action);
        this.notificationMessages = notificationMessages;
    }

    public List<INotificationMessage> getNotificationMessages() {
        return notificationMessages;
    }
}
