/*
 * Result model that pairs the originating Action, handed to the Model constructor, with the
 * integer ID of the VDS whose boot mode was changed.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.ChangeVdsServerBootModeModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ChangeVdsServerBootModeModel extends Model implements ChangeVdsServerBootModeModelID {

    private int vdsId;

    public ChangeVdsServerBootModeModel(Action action, int vdsId) {
        super(action);
        this.vdsId = vdsId;
    }

    public int getVdsId() {
        return vdsId;
    }
}
