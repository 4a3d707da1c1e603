/*
 * Carries the data of a domain prolongation payment as a Model bound to an Action: an int sum, the
 * PaymentService used and the resulting IInvoice. Each is set once in the constructor and returned
 * as is.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.ProlongDomainModelID;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IInvoice;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ProlongDomainModel extends Model implements ProlongDomainModelID
{
    private int amountSumm;
    private PaymentService service;
    private IInvoice iInvoice;

    public ProlongDomainModel(Action action, int amountSumm, PaymentService service, IInvoice iInvoice)
    {
        super(action);
        this.amountSumm = amountSumm;
        this.service = service;
        this.iInvoice = iInvoice;
    }

    public int getAmountSumm()
    {
        return amountSumm;
    }

    public PaymentService getService()
    {
        return service;
    }

    /**
     * The getter name drops the field's i prefix. It returns the same IInvoice reference that was
     * passed to the constructor.
     */
    public IInvoice getInvoice()
    {
        return iInvoice;
    }
}
