/*
 * Serializable snapshot of one server's readings for a widget (name, CPU value, LAN value, start
 * time and VdsStatus), set only in the constructor and exposed through getters with no setters.
 */
package com.bravivel.timewebsdk.widget;

import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;

import java.io.Serializable;
import java.util.Date;

public class WidgetInfo implements Serializable {
    private String serverName;
    /**
     * cpuVal is a double while lanVal is an int, so LAN readings hold whole numbers only.
     */
    private double cpuVal;
    private int lanVal;
    /**
     * Stored and returned as the same Date reference.
     */
    private Date startTime;
    private VdsStatus status;

    public WidgetInfo(String serverName, double cpuVal, int lanVal, Date startTime, VdsStatus status) {
        this.serverName = serverName;
        this.cpuVal = cpuVal;
        this.lanVal = lanVal;
        this.startTime = startTime;
        this.status = status;
    }

    public String getServerName() {
        return serverName;
    }

    public double getCpuVal() {
        return cpuVal;
    }

    public int getLanVal() {
        return lanVal;
    }

    public Date getStartTime() {
        return startTime;
    }

    public VdsStatus getStatus() {
        return status;
    }
}
