/*
 * Pairs an Action, passed to the Model superclass, with a single boolean flag that the constructor
 * stores and isEnable returns.
 */
package com.bravivel.datacontrollerhosting.models.dashboard;

import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.SetHostingServerShhStateModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SetHostingServerShhStateModel extends Model implements SetHostingServerShhStateModelID {

    private boolean isEnable;

    /**
     * The flag is a primitive, so it is always exactly true or false, never null.
     */
    public SetHostingServerShhStateModel(Action action, boolean isEnable) {
        super(action);
        this.isEnable = isEnable;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
