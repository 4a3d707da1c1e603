/*
 * One network traffic sample. The constructor converts each byte count to megabits by dividing by
 * 1,048,576 and multiplying by 8, so 2,097,152 bytes becomes 16.0.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import java.util.Date;

public class VdsLanStatisticItem {

    public final double sendTraffic;
    public final double receiveTraffic;
    public final Date date;

    public VdsLanStatisticItem(double inBytes, double outBytes, Date date) {
        this.sendTraffic = inBytes / (1024 * 1024) * 8;
        this.receiveTraffic = outBytes / (1024 * 1024) * 8;
        this.date = date;
    }
}
