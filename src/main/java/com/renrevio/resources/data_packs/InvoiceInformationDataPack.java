/*
 * Data pack describing an invoice: its service type, mode, ID, sum and confirmation URL. All of
 * these are set in the constructor and read through getters.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.enums.InvoiceType;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.renrevio.resources.enums.Mode;

public class InvoiceInformationDataPack implements DataPack {

    private InvoiceType service;
    private Mode mode;
    private int invoiceID;
    private int summ;
    private String sing;
    private String confirmationUrl;


    /**
     * invoiceID and summ are adjacent int parameters, so passing them in swapped order still
     * compiles and silently stores the wrong values.
     */
    public InvoiceInformationDataPack(InvoiceType service, Mode mode, int invoiceID, int summ, String confirmationUrl) {
        this.service = service;
        this.mode = mode;
        this.invoiceID = invoiceID;
        this.summ = summ;
        this.confirmationUrl = confirmationUrl;
    }

    public InvoiceType getService() {
        return service;
    }

    public Mode getMode() {
        return mode;
    }

    public int getInvoiceID() {
        return invoiceID;
    }

    public int getSumm() {
        return summ;
    }

    public String getConfirmationUrl() {
        return confirmationUrl;
    }
}
