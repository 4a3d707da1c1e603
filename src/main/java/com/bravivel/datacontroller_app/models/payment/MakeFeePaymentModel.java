/*
 * Records a fee payment as a Model tied to an Action: the amount, the invoice type it was made for
 * and the resulting invoice. All three are fixed at construction and read back through plain
 * getters.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.MakeFeePaymentModelID;
import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IInvoice;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class MakeFeePaymentModel extends Model implements MakeFeePaymentModelID
{
    /**
     * Stored as an int with no range or sign check, so zero or negative amounts pass through
     * unchanged.
     */
    private int            paymentAmount;
    private InvoiceType   service;
    private IInvoice invoice;


    public MakeFeePaymentModel(Action action, int paymentAmount,
                               InvoiceType service,
                               IInvoice invoice)
    {
        super(action);
        this.paymentAmount = paymentAmount;
        this.service = service;
        this.invoice = invoice;
    }

    public int getPaymentAmount()
    {
        return paymentAmount;
    }

    public InvoiceType getService()
    {
        return service;
    }

    public IInvoice getInvoice()
    {
        return invoice;
    }
}
