/*
 * Describes one drive backup copy and turns its raw strings into typed values on demand. Action
 * and status go through enum lookups, and the creation time string is parsed by Converter each
 * time getDate is called. Its compareTo orders lists newest first, which is the order
 * VdsDriveItem.setCopies produces when it sorts these items.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.DriveBackUpAction;
import com.bravivel.timewebsdk.beans.enums.vds.DriveStatus;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class VdsDriveBackUpItem implements IModelVdsDriveBackUp {

    private int id;
    private String opaqueref;
    private String name;
    private String action;

    private int server_id;
    private String drive_type;
    private int drive_size;
    private int drive_iops;
    private String drive_caption;

    private boolean is_remote;
    private int snapshot_for;
    private int cost_backup;
    private String period;

    private boolean mounted;
    private boolean auto;
    private String status;

    private boolean system;

    private boolean snapshot;
    private boolean created;
    private String c_date;

    public int getId() {
        return id;
    }

    public DriveBackUpAction getAction() {
        return DriveBackUpAction.get(action);
    }

    public Date getDate() {
        return Converter.getDateFromTZTime(c_date);
    }

    public int getCost() {
        return cost_backup;
    }

    public int getSize() {
        return drive_size;
    }

    public DriveStatus getStatus() {
        return DriveStatus.get(status);
    }

    @Override
    public boolean isMounted() {
        return mounted;
    }

    @Override
    public int compareTo(IModelVdsDriveBackUp another) {
        // The arguments are reversed so a later date sorts before an earlier one; both dates are
        // parsed afresh, so every comparison re-reads c_date on both items.
        return another.getDate().compareTo(getDate());
    }
}
