package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetDomainsListModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

/**
 * Model holding the account's domains. The list is stored as passed, not copied, so later changes
 * to the caller's list show through getDomains.
 */
public class GetDomainsListModel extends Model implements GetDomainsListModelID {
    private List<IDomain> domains;

    public GetDomainsListModel(Action action, List<IDomain> domains) {
        super(action);
        this.domains = domains;
    }

    public List<IDomain> getDomains() {
        return domains;
    }
}
