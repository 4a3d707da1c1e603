/*
 * One CPU sample point; the constructor scales the fraction to a percent, so 0.25 is stored as
 * 25.0.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import java.util.Date;

public class VdsCpuStatisticItem {

    public final Date date;
    public final double cpu;

    public VdsCpuStatisticItem(double cpu, Date date) {
        this.cpu = cpu * 100;
        this.date = date;
    }
}
