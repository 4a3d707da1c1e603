/*
 * Builds one backup copy from its ID string. The constructor works out from the ID whether this is
 * a service or on-demand copy and parses the date from the ID in the matching format. Getters
 * return the stored values. The monthly charge applies only to on-demand copies, and sorting
 * groups copies by kind, newest first.
 */
package com.bravivel.timewebsdk.beans.response.backups.items;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpDataBase;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpFileSystemObject;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BackUpCopyItem implements IModelBackUpCopy {
    private List<IModelBackUpFileSystemObject> files;
    private List<IModelBackUpDataBase> dataBases;
    private Date date;
    private String ID;
    private boolean isService;
    private double payPerMonth;

    @SuppressWarnings("ConstantConditions")
    public BackUpCopyItem(String ID,
                          List<IModelBackUpFileSystemObject> files,
                          List<IModelBackUpDataBase> dataBases,
                          double payPerMonth) {
        this.ID = ID;
        this.payPerMonth = payPerMonth;
        // An ID without the on_demand marker counts as a service copy; this one flag picks the
        // date format below and decides the charge.
        isService = !ID.contains("on_demand");
        if (isService) {
            // Takes the text after the first hyphen and parses it as day.short-month.year, e.g.
            // "05.Mar.2020". With no hyphen, indexOf gives -1, so the whole ID is parsed.
            String date = ID.substring(ID.indexOf("-") + 1);
            this.date = Converter.getDateFromString(date, "dd.MMM.yyyy");
        } else {
            // Drops the prefix and keeps the text before 'T', e.g. on_demand_2020-03-05T10:00
            // gives 2020-03-05. With no 'T', substring throws StringIndexOutOfBoundsException.
            String date = ID.replace("on_demand_", "");
            date = date.substring(0, date.indexOf("T"));
            this.date = Converter.getDateFromString(date, "yyyy-MM-dd");
        }

        // Null lists become empty ones, so getters never return null.
        this.files = files == null ? new ArrayList<>() : files;
        this.dataBases = dataBases == null ? new ArrayList<>() : dataBases;
    }

    @Override
    public Boolean isServiceBackup() {
        return isService;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public List<IModelBackUpFileSystemObject> getFiles() {
        return files;
    }

    @Override
    public List<IModelBackUpDataBase> getDataBases() {
        return dataBases;
    }

    @Override
    public double getPayPerMonth() {
        // Service copies cost 0. An on-demand rate is rounded up, e.g. 12.3 gives 13.0.
        return isService ? 0 : Math.ceil(payPerMonth);
    }

    @Override
    public int compareTo(IModelBackUpCopy another) {
        // Boolean order puts false first, so on-demand copies come before service copies; within a
        // kind, the swapped operands put newer dates first.
        int compare = this.isServiceBackup().compareTo(another.isServiceBackup());
        if (compare == 0) {
            return another.getDate().compareTo(this.getDate());
        }
        return compare;
    }

}
