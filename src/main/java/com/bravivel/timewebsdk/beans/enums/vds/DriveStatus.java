/*
 * Maps drive operation status strings to constants, falling back to UNKNOWN.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum DriveStatus {

    DONE("done"),
    FAIL("fail"),
    PROCESS("process"),
    UNKNOWN("");

    private final String value;

    DriveStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "DONE" or "" both yield UNKNOWN, and a null status throws
     * NullPointerException.
     */
    public static DriveStatus get(String status){
        switch (status){
            case "done":
                return  DONE;
            case "fail":
                return  FAIL;
            case "process":
                return  PROCESS;

            default:
                return  UNKNOWN;
        }
    }

}
