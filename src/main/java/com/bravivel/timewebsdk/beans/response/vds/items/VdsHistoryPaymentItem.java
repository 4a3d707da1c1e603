/*
 * One payment history entry whose description may arrive either as a JSON object or as plain text;
 * getDescr handles both. getSum rounds the amount up to whole units, so 99.01 becomes 100.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.VDSPaymentHistoryType;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsHistoryPayment;
import com.bravivel.timewebsdk.utils.Converter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

public class VdsHistoryPaymentItem implements IModelVdsHistoryPayment {
    private double sum;
    private int invoice;
    private int id_vds;
    private String date;
    private String descr; //строка
    private String type;

    @Override
    public Date getDate() {
        return Converter.getDateFromTZTime(date);
    }

    @Override
    public String getDescr() {
        try {
            // Gson returns null for a null or empty descr, which yields "". Text that is not a
            // JSON object throws JsonSyntaxException and is returned unchanged. A JSON object
            // without desc gives null.
            Descr d = new Gson().fromJson(descr, Descr.class);
            return d != null ? d.desc : "";
        } catch (JsonSyntaxException e) {
            return descr;
        }
    }

    @Override
    public int getId_vds() {
        return id_vds;
    }

    @Override
    public int getInvoice() {
        return invoice;
    }

    @Override
    public int getSum() {
        return (int) Math.ceil(sum);
    }

    @Override
    public VDSPaymentHistoryType getType() {
        return VDSPaymentHistoryType.getType(type);
    }

    /**
     * Shape of the JSON description; only desc is read.
     */
    class Descr {
        String desc;
        String chksum;
    }
}
