/*
 * Reports how full one drive is: caption, used and total size as doubles, used space as a whole
 * percent, file system, reading time and a state value.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.DriveMemoryState;

import java.util.Date;

public interface IModelDriveMemoryUsage {
    String getCaption();

    double getUsedSize();

    double getFullSize();

    int getUsedSpacePercent();

    String getFileSystem();

    Date getUpdateTime();

    DriveMemoryState getState();
}
