/*
 * Wraps a single IPayerIndividual in a Model tied to the supplied Action. The constructor stores
 * the payer reference and the getter returns that same reference, so a null payer passed in comes
 * back as null.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetLastIndividualPayerModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerIndividual;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetLastIndividualPayerModel extends Model implements GetLastIndividualPayerModelID
{
    private IPayerIndividual payerIndividual;

    public GetLastIndividualPayerModel(Action action,
                                       IPayerIndividual payerIndividual)
    {
        super(action);
        this.payerIndividual = payerIndividual;
    }

    public IPayerIndividual getPayerIndividual()
    {
        return payerIndividual;
    }
}
