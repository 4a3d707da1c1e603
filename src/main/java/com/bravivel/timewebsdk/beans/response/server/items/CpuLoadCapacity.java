/*
 * A load sample whose value is a Double, used for the CPU sample lists.
 */
package com.bravivel.timewebsdk.beans.response.server.items;

import java.util.Date;

public class CpuLoadCapacity extends LoadCapacity<Double> {
    public CpuLoadCapacity(Double val, Date date) {
        super(val, date);
    }
}
