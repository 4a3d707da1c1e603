/*
 * One hourly statistics point usable as a load-capacity value. Its value is the unique-visitor
 * count. Its date is either given in the constructor or parsed lazily from the ts string and then
 * cached. Points compare by date against LoadCapacity objects.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import com.bravivel.timewebsdk.beans.response.server.interfaces.ILoadCapacity;
import com.bravivel.timewebsdk.beans.response.server.items.LoadCapacity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DomainStatisticItem implements ILoadCapacity<Integer>, Comparable<LoadCapacity> {

    private int usum; // unique visitors per hour
    private int vsum; // views per hour
    private String domain;

    private String ts; // date for hour of visits
    private Date date;

    public DomainStatisticItem(int usum, Date date) {
        this.usum = usum;
        this.date = date;
    }

    @Override
    public Integer getValue() {
        return usum;
    }

    @Override
    public Date getDate() {
        // Returns the constructor date, or a value cached by an earlier successful parse.
        if (date != null) return date;

        Date date = null;
        // Drops everything from the first plus sign on, so a trailing offset is not parsed. The
        // remaining text must match yyyy-MM-dd HH:mm:ss and is read in the default time zone.
        String dateStr = ts.split("\\+")[0];
        try {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            calendar.setTime(simpleDateFormat.parse(dateStr));
            // Only the minute is reset, so any seconds in the string stay in the result.
            calendar.set(Calendar.MINUTE, 0);
            date = calendar.getTime();
            this.date = date;
        } catch (ParseException e) {
            // On a parse error null is returned and nothing is cached, so the next call parses
            // again.
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public int compareTo(LoadCapacity another) {
        // Ordering depends entirely on getDate of both sides.
        return getDate().compareTo(another.getDate());
    }

}
