/*
 * Carries only the originating Action and no data of its own. It shares its ID interface with
 * GetProposedDomainModel.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetProposedDomainsModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetProposedDomainsCompeteModel extends Model implements GetProposedDomainsModelID {

    public GetProposedDomainsCompeteModel(Action action) {
        super(action);
    }
}
