/*
 * One payment record for a server: server id, date, integer sum, type, invoice number and a
 * description string.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.VDSPaymentHistoryType;

import java.util.Date;

public interface IModelVdsHistoryPayment {

    int getId_vds();

    Date getDate();

    int getSum();

    VDSPaymentHistoryType getType();

    int getInvoice();

    String getDescr();

}
