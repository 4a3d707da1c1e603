/*
 * One drive backup with id, date, cost, status, an action value, a mount flag and size.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.DriveBackUpAction;
import com.bravivel.timewebsdk.beans.enums.vds.DriveStatus;

import java.util.Date;

/**
 * Comparable to other backups, so lists of them can be sorted with Collections.sort; each
 * implementation defines the order.
 */
public interface IModelVdsDriveBackUp extends Comparable<IModelVdsDriveBackUp>{
    int getId();

    Date getDate();

    int getCost();

    DriveStatus getStatus();

    DriveBackUpAction getAction();

    boolean isMounted();

    int getSize();
}
