/*
 * Pairs an Action, handed to the Model superclass, with an IModelBackUps value that the
 * constructor stores as given and getBackUps returns unchanged.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.GetHostingBackUpsModelID;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetHostingBackUpsModel extends Model implements GetHostingBackUpsModelID {

    private IModelBackUps backUps;

    /**
     * The action goes to Model first, as Java requires; backUps is kept by reference with no null
     * check.
     */
    public GetHostingBackUpsModel(Action action, IModelBackUps backUps) {
        super(action);
        this.backUps = backUps;
    }

    public IModelBackUps getBackUps() {
        return backUps;
    }
}
