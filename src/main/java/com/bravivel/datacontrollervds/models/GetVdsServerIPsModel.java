/*
 * Result model pairing the originating Action with a single IModelVdsIps object, unlike
 * GetAllIPsModel, which carries a list of them. The reference is stored unchanged.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerIPsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsServerIPsModel extends Model implements GetVdsServerIPsModelID {

    private IModelVdsIps ips;

    public GetVdsServerIPsModel(Action action, IModelVdsIps ips) {
        super(action);
        this.ips = ips;
    }

    public IModelVdsIps getIps() {
        return ips;
    }
}
