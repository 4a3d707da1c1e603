/*
 * Read-only server status: an enabled flag, uptime as a number and as a percent string, and web,
 * MySQL and FTP flags.
 */
package com.bravivel.timewebsdk.beans.response.server.interfaces;

public interface IServerServiceStatus {
    boolean isServerEnabled();

    long getUptime();

    String getUptimePercent();

    boolean getWebStatus();

    boolean getMysqlStatus();

    boolean getFtpStatus();
}
