/*
 * Action holding the domain info for which proposed domains are requested. The IDomainInfo
 * reference is kept as passed and returned unchanged by getDomain.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetProposedDomainsAction extends Action {
    private IDomainInfo domain;

    public GetProposedDomainsAction(String appID, String userID, IDomainInfo domain) {
        super(appID, userID);
        this.domain = domain;
    }

    public IDomainInfo getDomain() {
        return domain;
    }
}
