/*
 * Result model that pairs the originating Action with a quota cost.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetMailPostQuotaModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetMailPostQuotaModel extends Model implements GetMailPostQuotaModelID {

    /**
     * Boxed Integer rather than int, so the cost may be null, and callers that unbox it must check
     * for null first.
     */
    private Integer mailPostQuotaCost;

    public GetMailPostQuotaModel(Action action, Integer mailPostQuotaCost) {
        super(action);
        this.mailPostQuotaCost = mailPostQuotaCost;
    }

    public Integer getMailPostQuotaCost() {
        return mailPostQuotaCost;
    }
}
