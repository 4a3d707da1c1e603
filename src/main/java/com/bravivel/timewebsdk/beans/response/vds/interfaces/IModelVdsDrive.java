/*
 * Adds backup data to a drive: its status, the cost of one backup, the list of backups and a total
 * backup cost.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.DriveStatus;

import java.util.List;

public interface IModelVdsDrive extends IModelDrive{
    DriveStatus getStatus();

    int getOneBackUpCost();

    List<IModelVdsDriveBackUp> getBackUps();

    int getDriveBackUpsCost();
}
