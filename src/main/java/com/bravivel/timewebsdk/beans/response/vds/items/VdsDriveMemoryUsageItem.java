/*
 * Holds disk usage for one drive: raw size and used amounts, a filesystem name and an update
 * timestamp string, plus a caption and state that callers set through chaining setters. Size and
 * used default to 0 and are read null-safely. The timestamp is parsed again on each getUpdateTime
 * call, and isDataEmpty relies on that call too.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.DriveMemoryState;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelDriveMemoryUsage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class VdsDriveMemoryUsageItem implements IModelDriveMemoryUsage {

    private String caption;
    private String filesystem;
    private String datetime = null;
    private Double size = 0d;
    private Double used = 0d;
    private DriveMemoryState state = DriveMemoryState.NORMAL;

    public VdsDriveMemoryUsageItem setCaption(String data) {
        this.caption = data;
        return this;
    }

    public VdsDriveMemoryUsageItem setState(DriveMemoryState state) {
        this.state = state;
        return this;
    }

    public boolean isDataEmpty() {
        return size == null || used == null || getUpdateTime() == null;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public double getFullSize() {
        return size == null ? 0 : size;
    }

    @Override
    public double getUsedSize() {
        return used == null ? 0 : used;
    }

    @Override
    public int getUsedSpacePercent() {
        // Both values are first rounded up to tenths by convertToGb, and then the ratio is rounded
        // up. With full 10,000,000 and used 2,500,000 this is 2.6 * 100 / 10.3 ≈ 25.2, giving 26.
        return (int) Math.ceil(convertToGb(getUsedSize()) * 100 / convertToGb(getFullSize()));
    }

    private double convertToGb(double byte2) {
        // Scales by 1024 / 10^9 and rounds up to one decimal place: 10,000,000 becomes 10.24 and
        // then 10.3.
        return Math.ceil(byte2 * 1024 / 1000 / 1000 / 1000 * 10) / 10;
    }

    @Override
    public String getFileSystem() {
        return filesystem;
    }

    @Override
    public Date getUpdateTime() {
        if (TextUtils.isEmpty(datetime)) return null;

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        // Drops the T separator and the Z suffix so the text fits the pattern; the remaining
        // wall-clock time is read in the zone set above. Malformed text yields null instead of
        // throwing.
        String formatted = datetime.replace("T", " ").replace("Z", "");
        Date date = null;
        try {
            date = utcFormat.parse(formatted);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    @Override
    public DriveMemoryState getState() {
        return state;
    }
}
