/*
 * Result model carrying one IDomainInfo for the originating Action. It implements the same ID
 * interface as GetProposedDomainsCompeteModel, so both types carry that marker.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetProposedDomainsModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetProposedDomainModel extends Model implements GetProposedDomainsModelID {

    private IDomainInfo domain;

    public GetProposedDomainModel(Action action, IDomainInfo domain) {
        super(action);
        this.domain = domain;
    }

    public IDomainInfo getDomain() {
        return domain;
    }
}
