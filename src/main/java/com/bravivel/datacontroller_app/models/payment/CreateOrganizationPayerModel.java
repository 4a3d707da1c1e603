/*
 * Carries the result of creating an organization payer as a Model tied to the given Action. It
 * holds the IPayerOrganization passed in and exposes it through one getter.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.CreateOrganizationPayerModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class CreateOrganizationPayerModel extends Model implements CreateOrganizationPayerModelID
{
    /**
     * This is set once in the constructor and not reassigned in this class. It stays null if the
     * caller passes null.
     */
    private IPayerOrganization payerOrganization;

    public CreateOrganizationPayerModel(Action action,
                                        IPayerOrganization payerOrganization)
    {
        super(action);
        this.payerOrganization = payerOrganization;
    }

    public IPayerOrganization getCreatedOrganizationPayer()
    {
        return payerOrganization;
    }
}
