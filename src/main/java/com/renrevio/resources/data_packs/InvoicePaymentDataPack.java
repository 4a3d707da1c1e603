/*
 * Data pack pairing an integer payment sum with a payment factory instance. Both are fixed at
 * construction and returned as given by their getters.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.utils.factory.interfaces.I3dPathPaymentFactory;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class InvoicePaymentDataPack implements DataPack {

    private int summ;
    private I3dPathPaymentFactory factory;

    public InvoicePaymentDataPack(int summ, I3dPathPaymentFactory factory) {
        this.summ = summ;
        this.factory = factory;
    }

    public int getSumm() {
        return summ;
    }

    public I3dPathPaymentFactory getFactory() {
        return factory;
    }
}
