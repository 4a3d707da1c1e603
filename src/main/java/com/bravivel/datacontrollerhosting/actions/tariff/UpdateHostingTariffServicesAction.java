/*
 * Action type bundling a PutUpdateTariffServices request object and an email quota beside the id
 * and model ID; both are set only in the constructor and read through getters.
 */
package com.bravivel.datacontrollerhosting.actions.tariff;

import com.bravivel.timewebsdk.beans.request.tafiff.PutUpdateTariffServices;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Update user hosting account tariff services.
 */
public class UpdateHostingTariffServicesAction extends Action {
    private PutUpdateTariffServices reqObj;
    /**
     * Boxed Integer, so it can hold null; unboxing a null into an int throws NullPointerException.
     */
    private Integer emailQuota;

    public UpdateHostingTariffServicesAction(String id, String modelID, PutUpdateTariffServices reqObj, Integer emailQuota) {
        super(id, modelID);
        this.reqObj = reqObj;
        this.emailQuota = emailQuota;
    }

    public PutUpdateTariffServices getReqObj() {
        return reqObj;
    }

    public Integer getEmailQuota() {
        return emailQuota;
    }
}
