/*
 * Maps backup actions to their strings, with UNKNOWN as the catch-all holding an empty string.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum DriveBackUpAction {

    CREATE("create"),
    MOUNT("mount"),
    UMOUNT("umount"),
    RECOVER("recover"),
    UNKNOWN("");

    private final String value;

    DriveBackUpAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive lookup: "mount" gives MOUNT, anything unlisted, including "", gives UNKNOWN,
     * and null throws NullPointerException.
     */
    public static DriveBackUpAction get(String type) {
        switch (type) {
            case "create":
                return CREATE;

            case "mount":
                return MOUNT;

            case "recover":
                return RECOVER;

            case "umount":
                return UMOUNT;

            default:
                return UNKNOWN;
        }
    }

}
