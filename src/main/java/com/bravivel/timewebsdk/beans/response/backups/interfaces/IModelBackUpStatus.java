/*
 * Read-only view of one backup event: its progress, event type, state, the name of the restored
 * object, and two dates. Events are comparable, so a list of them can be sorted.
 */
package com.bravivel.timewebsdk.beans.response.backups.interfaces;

import com.bravivel.timewebsdk.beans.enums.BackUpStatusProgress;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusState;
import com.bravivel.timewebsdk.beans.enums.BackUpStatusType;

import java.util.Date;

public interface IModelBackUpStatus extends Comparable<IModelBackUpStatus> {
    BackUpStatusProgress getEventProgress();

    BackUpStatusType getEventType();

    BackUpStatusState getEventState();

    String getRestoreObjName();

    Date getEventDate();

    Date getEventExecutiveDate();
}
