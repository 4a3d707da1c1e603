/*
 * Action type carrying the IDomain whose statistics are requested, beside the id and model ID.
 */
package com.bravivel.datacontrollerhosting.actions.domains;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * get domain statistics from server
 */
public class GetDomainStaticticsAction extends Action {
    /**
     * Stored as passed, not copied, so later changes to that IDomain object show through this
     * field.
     */
    public final IDomain domain;
    public GetDomainStaticticsAction(String id, String modelID, IDomain domain) {
        super(id, modelID);
        this.domain = domain;
    }
}
