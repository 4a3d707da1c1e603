package com.bravivel.timewebsdk.beans.response.server.items;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day of server load: CPU and MySQL values as the server sends them.
 */
public class ServiceLoadCapacityItem {
    private String date;
    private String cpu;
    private String mysql;

    public String getCpu() {
        return cpu;
    }

    public String getMysql() {
        return mysql;
    }

    /**
     * Reads the day part (yyyy-MM-dd) of the date; null when it can't be read.
     */
    public Date getDate() {
        try {
            // A new formatter on every call, because SimpleDateFormat isn't thread-safe. Text
            // after the day, such as a time, is ignored by parse. A null date lands in the catch.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
