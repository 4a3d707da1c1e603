/*
 * Result model pairing the originating Action with one IModelApps object, a single value rather
 * than a list. It is stored by reference and returned unchanged.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetInstalledVdsAppModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsInstalledAppModel extends Model implements GetInstalledVdsAppModelID {

    private IModelApps apps;

    public GetVdsInstalledAppModel(Action action, IModelApps apps) {
        super(action);
        this.apps = apps;
    }

    public IModelApps getApps() {
        return apps;
    }
}
