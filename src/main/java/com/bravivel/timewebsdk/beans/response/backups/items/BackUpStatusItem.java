/*
 * Turns a raw backup event, held as plain strings, into progress, type and state enums and a
 * parsed date. A non-empty file path or database name marks a restore. Otherwise the event is a
 * backup creation, and the on_demand marker tells user backups from service ones. Events sort
 * newest first by parsed execution date.
 */
package com.bravivel.timewebsdk.beans.response.backups.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.BackUpStatusProgress;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusState;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusType;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpStatus;
import com.bravivel.timewebsdk.utils.Converter;

import java.util.Date;

public class BackUpStatusItem implements IModelBackUpStatus {

    private String backup_name;

    private String status;
    private String type;
    private String date;

    private String file_path;
    private String table;
    private String database;
    private int id;

    public BackUpStatusProgress getEventProgress() {
        // A null status makes the switch throw NullPointerException; any unrecognised text maps to
        // UNKNOWN.
        switch (status) {
            case "requested":
                return BackUpStatusProgress.REQUESTED;
            case "started":
                return BackUpStatusProgress.STARTED;
            case "error":
                return BackUpStatusProgress.ERROR;
            case "done":
                return BackUpStatusProgress.DONE;
            default:
                return BackUpStatusProgress.UNKNOWN;
        }
    }

    public BackUpStatusType getEventType() {
        // The checks run in order, and a file path wins over a database. backup_name and type are
        // read only when both are empty, so they must then be non-null.
        if (!TextUtils.isEmpty(file_path))
            return BackUpStatusType.FILE_BACKUP;
        else if (!TextUtils.isEmpty(database))
            return BackUpStatusType.DATA_BASE_BACKUP;
        else if (backup_name.contains("on_demand") || type.equals("on_demand"))
            return BackUpStatusType.USER_BACKUP;
        else return BackUpStatusType.SERVICE_BACKUP;
    }

    public BackUpStatusState getEventState() {
        // Uses the same two fields as getEventType, so file and database events are always
        // reported as restores.
        if (!TextUtils.isEmpty(file_path) || !TextUtils.isEmpty(database))
            return BackUpStatusState.RECOVERED;
        else return BackUpStatusState.CREATED;

    }

    public String getRestoreObjName() {
        if (!TextUtils.isEmpty(file_path))
            return file_path;
        else if (!TextUtils.isEmpty(database))
            return database;
        // Creation events restore nothing, so this returns an empty string rather than null.
        return "";
    }

    public Date getEventDate() {
        // Gives the time of the call, not a time from the event, so each call can return a
        // different instant.
        return new Date();
    }

    public Date getEventExecutiveDate() {
        return Converter.getDateFromTZTime(date);
    }

    @Override
    public int compareTo(IModelBackUpStatus another) {
        // Swapped operands put later execution dates first.
        return another.getEventExecutiveDate().compareTo(this.getEventExecutiveDate());
    }
}
