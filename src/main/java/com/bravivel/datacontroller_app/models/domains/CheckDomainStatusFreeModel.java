package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.CheckDomainStatusFreeModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Model that answers a domain availability check. It carries the domain info that was asked about
 * and a flag telling whether the domain is free. Both values are fixed in the constructor and have
 * no setters.
 */
public class CheckDomainStatusFreeModel extends Model implements CheckDomainStatusFreeModelID {
    private IDomainInfo domain;
    private boolean free;

    public CheckDomainStatusFreeModel(Action action, IDomainInfo domain, boolean free) {
        super(action);
        this.domain = domain;
        this.free = free;
    }

    public IDomainInfo getDomain() {
        return domain;
    }

    public boolean isFree() {
        return free;
    }
}
