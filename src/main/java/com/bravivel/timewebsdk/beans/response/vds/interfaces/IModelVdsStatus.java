/*
 * Status snapshot of a server: id, state, boot mode, preset id, progress, start time, caption, OS
 * architecture, group position, disk size and OS item.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.OsArchitecture;
import com.bravivel.timewebsdk.beans.enums.vds.BootMode;
import com.bravivel.timewebsdk.beans.enums.vds.GroupPosition;
import com.bravivel.timewebsdk.beans.enums.vds.VdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsOsItem;

import java.util.Date;

public interface IModelVdsStatus {
    int getID();

    VdsStatus getStatus();

    BootMode getBootMode();

    /**
     * Boxed like IModelVds.getPresetID, so a null value must be handled before unboxing.
     */
    Integer getPresetID();

    int getProgress();

    Date getStartTime();

    String getCaption();

    OsArchitecture getOsArchitecture();

    GroupPosition getPosition();

    int getDiskSize();

    VdsOsItem getOS();
}
