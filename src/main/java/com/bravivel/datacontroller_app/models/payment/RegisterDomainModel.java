/*
 * Holds the result of a domain registration payment as a Model tied to an Action. It has the same
 * shape as the prolongation model: an int amount, the PaymentService and the IInvoice, all stored
 * once and exposed only through getters.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.RegisterDomainModelID;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IInvoice;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class RegisterDomainModel extends Model implements RegisterDomainModelID
{
    /**
     * There is no check on this int, so zero or negative values are kept as given.
     */
    private int paymentAmount;
    private PaymentService service;
    private IInvoice iInvoice;

    public RegisterDomainModel(Action action,
                               int paymentAmount,
                               PaymentService service,
                               IInvoice iInvoice)
    {
        super(action);
        this.paymentAmount = paymentAmount;
        this.service = service;
        this.iInvoice = iInvoice;
    }

    public int getPaymentAmount()
    {
        return paymentAmount;
    }

    public PaymentService getService()
    {
        return service;
    }

    public IInvoice getInvoice()
    {
        return iInvoice;
    }
}
