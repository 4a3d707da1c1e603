package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.MoveDomainToNsServerModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Model that answers a move of a domain to NS servers. It carries the domain info it was handed,
 * which getDomain reads back.
 */
public class MoveDomainToNsServerModel extends Model implements MoveDomainToNsServerModelID {
    private IDomainInfo domain;

    public MoveDomainToNsServerModel(Action action, IDomainInfo domain) {
        super(action);
        this.domain = domain;
    }

    public IDomainInfo getDomain() {
        return domain;
    }
}
