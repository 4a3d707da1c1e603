/*
 * Extends VdsItem with the server's OS and its position within a displayed group, both settable
 * after construction.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.GroupPosition;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;

public class VdsStatusItem extends VdsItem implements IModelVdsStatus {
    private VdsOsItem os;
    /**
     * MIDDLE until setPosition assigns another value.
     */
    private GroupPosition position = GroupPosition.MIDDLE;

    @Override
    public GroupPosition getPosition() {
        return position;
    }

    @Override
    public VdsOsItem getOS() {
        return os;
    }

    /**
     * True whenever the inherited preset ID is non-null.
     */
    public boolean hasPreset() {
        return getPresetID() != null;
    }

    public void setOs(VdsOsItem os) {
        this.os = os;
    }

    public void setPosition(GroupPosition position) {
        this.position = position;
    }
}
