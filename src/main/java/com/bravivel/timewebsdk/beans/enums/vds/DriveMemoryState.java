/*
 * Plain constants with no string values or lookup, identified only by name and ordinal.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum DriveMemoryState {
    NORMAL,
    NEW_DRIVE,
    XEN,
    PARTITION,
    SPACE_ATTENTION,
    SPACE_WARNING,
    OTHER,
}
