/*
 * Exposes a payer list response as a Model bound to an Action. It keeps the whole
 * PayersOrganizationResObj and answers both getters by delegating to it on each call, rather than
 * copying values at construction.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetOrganizationPayersModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.bravivel.timewebsdk.beans.response.payment.PayersOrganizationResObj;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetOrganizationPayersModel extends Model implements GetOrganizationPayersModelID
{
    private PayersOrganizationResObj payers;

    public GetOrganizationPayersModel(Action action,
                                      PayersOrganizationResObj payers)
    {
        super(action);
        this.payers = payers;
    }

    /**
     * Reads the last payer from the stored response at call time. If the response passed in was
     * null, this throws NullPointerException here rather than in the constructor.
     */
    public IPayerOrganization getLastOrganizationPayer()
    {
        return payers.getLastPayer();
    }

    public List<IPayerOrganization> getAllOrganizationPayer()
    {
        return payers.getAllPayers();
    }
}
