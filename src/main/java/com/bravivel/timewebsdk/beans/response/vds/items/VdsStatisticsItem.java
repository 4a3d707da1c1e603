/*
 * Holds one statistics sample and splits it into a CPU view and a network view. Each view is
 * stamped with a Date derived from the rtime value in seconds.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatisticItem;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class VdsStatisticsItem implements IModelVdsStatisticItem {
    private double cpu;
    private long rtime;
    private String date_time;
    private double vif_0_tx;
    private double vif_0_rx;

    private Date date;

    @Override
    public VdsCpuStatisticItem getCpu() {
        return new VdsCpuStatisticItem(cpu, getDate());
    }

    @Override
    public VdsLanStatisticItem getLan() {
        return new VdsLanStatisticItem(vif_0_tx, vif_0_rx, getDate());
    }

    /**
     * Builds the Date on first use and caches it, so both views share one object; rtime is a count
     * of seconds, e.g. 60 becomes 60,000 ms.
     */
    private Date getDate() {
        if (date == null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"));
            calendar.setTimeInMillis(rtime * 1000);
            date = calendar.getTime();
        }
        return date;
    }

}
