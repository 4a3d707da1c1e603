/*
 * Automatic backup settings for a drive: an on flag, a repeat period, a date and a copy count.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.Period;

import java.util.Date;

public interface IModelVdsDriveAutoBackUpOptions {
    boolean isEnable();

    Period getPeriod();

    Date getDate();

    int getCopyCount();
}
