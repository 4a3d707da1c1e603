/*
 * Holds backup schedule settings as public final fields; a null period or date becomes an empty
 * string, a date is formatted as yyyy-MM-dd, and copy may remain null.
 */
package com.bravivel.timewebsdk.beans.request.vds;

import com.bravivel.timewebsdk.beans.enums.vds.Period;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class PutUpdateAutoBackUpOptionsSettings {
    public final Integer copy;
    public final String period;

    public final String date;


    public final boolean enable;


    public PutUpdateAutoBackUpOptionsSettings(Period period, Date date, Integer copy, boolean isOn) {
        this.period = period == null ? "" : period.getValue();
        this.date = date != null ? Converter.getStringFormatDate(date, "yyyy-MM-dd") : "";
        this.copy = copy;
        this.enable = isOn;
    }
}
