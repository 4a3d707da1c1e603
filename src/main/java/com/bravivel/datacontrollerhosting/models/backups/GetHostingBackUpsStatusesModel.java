/*
 * Carries an Action, passed up to Model, together with a list of IModelBackUpStatus entries that
 * getStatuses returns.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.GetHostingBackUpsStatusesModelID;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetHostingBackUpsStatusesModel extends Model implements GetHostingBackUpsStatusesModelID {

    private List<IModelBackUpStatus> statuses;

    /**
     * The parameter backTaskStatus becomes the statuses field; the list reference itself is kept,
     * so later changes made by the caller show through getStatuses, and null is accepted.
     */
    public GetHostingBackUpsStatusesModel(Action action, List<IModelBackUpStatus> backTaskStatus) {
        super(action);
        this.statuses = backTaskStatus;
    }

    public List<IModelBackUpStatus> getStatuses() {
        return statuses;
    }
}
