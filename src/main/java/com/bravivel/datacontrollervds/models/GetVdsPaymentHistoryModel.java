/*
 * Result model that carries the originating Action and a list of payment history entries.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsPaymentHistoryModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsHistoryPayment;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsPaymentHistoryModel extends Model implements GetVdsPaymentHistoryModelID {

    private List<IModelVdsHistoryPayment> paymentList;

    /**
     * The list is kept by reference, not copied. An empty list means no entries, and a null
     * argument makes getPaymentList return null.
     */
    public GetVdsPaymentHistoryModel(Action action, List<IModelVdsHistoryPayment> paymentList) {
        super(action);

        this.paymentList = paymentList;
    }

    public List<IModelVdsHistoryPayment> getPaymentList() {
        return paymentList;
    }
}
