/*
 * Presents a server status response as IServerServiceStatus. Each up/down check is true only when
 * its status text is exactly "ok". The yearly uptime percentage is formatted to at most one
 * decimal place.
 */
package com.bravivel.timewebsdk.beans.response.server;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceStatus;

import java.text.DecimalFormat;

public class ServerServiceStatusReqObj extends BaseResponse implements IServerServiceStatus {

    private String last_mysql_access_time;
    private String last_ret_access_time;
    private String last_uptime_access_time;
    private String last_uptime_yearly_pct_access_time;
    private long uptime;
    private double uptime_yearly_pct;
    private double latest_ret_time;

    private String ftp_status;
    private String last_ping;
    private String ping;
    private String last_ftp_status_access_time;
    private String last_web_status_access_time;
    private String web_status;
    private String mysql_status;


    @Override
    public long getUptime() {
        return uptime;
    }

    @Override
    public boolean isServerEnabled() {
        // TextUtils.isEmpty deals with null before equals is called. The match is exact, so "OK"
        // or "ok " gives false.
        return !TextUtils.isEmpty(ping) && ping.equals("ok");
    }

    @Override
    public String getUptimePercent() {
        // With the pattern "#.#", 99.94 becomes "99.9" and 100.0 becomes "100". The default locale
        // decides which decimal separator is used.
        return (new DecimalFormat("#.#")).format(uptime_yearly_pct);
    }

    @Override
    public boolean getWebStatus() {
        // Uses the same exact "ok" rule as isServerEnabled, here applied to web_status.
        return !TextUtils.isEmpty(web_status) && web_status.equals("ok");
    }

    @Override
    public boolean getMysqlStatus() {
        return !TextUtils.isEmpty(mysql_status) && mysql_status.equals("ok");
    }

    @Override
    public boolean getFtpStatus() {
        return !TextUtils.isEmpty(ftp_status) && ftp_status.equals("ok");
    }
}
