/*
 * Holds outgoing action strings read via getValue; there is no parse method, and UNMOUNT sends
 * "unmount".
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum DriveBackUpPutAction {

    MOUNT("mount"),
    UNMOUNT("unmount"),
    RESTORE("restore");

    private final String value;

    DriveBackUpPutAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
