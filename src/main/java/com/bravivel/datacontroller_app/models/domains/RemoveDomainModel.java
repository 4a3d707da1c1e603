package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Nothing reads the removed domain back; the model type is the result.
 */
public class RemoveDomainModel extends Model {
    /**
     * domain is accepted but not kept, so the model holds no reference to it.
     */
    public RemoveDomainModel(Action action, IDomainInfo domain) {
        super(action);
    }
}
