/*
 * Bundles an account balance with the payment service last used into a Model bound to an Action.
 * Both values are stored exactly as passed and returned unchanged by their getters, with no checks
 * or defaults applied.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetBalanceModel extends Model implements GetBalanceModelID
{
    private IModelBalance    balance;
    /**
     * This enum value may be null, and no fallback service is chosen here.
     */
    private PaymentService lastUsedPaymentService;


    public GetBalanceModel(Action action, IModelBalance balance, PaymentService lastUsedPaymentService)
    {
        super(action);
        this.balance = balance;
        this.lastUsedPaymentService = lastUsedPaymentService;
    }

    public IModelBalance getBalance()
    {
        return balance;
    }

    public PaymentService getLastUsedPaymentService()
    {
        return lastUsedPaymentService;
    }
}
