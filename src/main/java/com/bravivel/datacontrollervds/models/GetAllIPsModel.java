/*
 * Result model wrapping the originating Action and a list of IModelVdsIps entries. The list is
 * kept by reference, so getIpsList returns the caller's own list, null included.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetAllIPsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetAllIPsModel extends Model implements GetAllIPsModelID {

    private List<IModelVdsIps> ipsList;

    public GetAllIPsModel(Action action, List<IModelVdsIps> ipsList) {
        super(action);
        this.ipsList = ipsList;
    }

    public List<IModelVdsIps> getIpsList() {
        return ipsList;
    }
}
