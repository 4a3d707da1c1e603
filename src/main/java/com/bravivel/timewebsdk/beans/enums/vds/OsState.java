/*
 * Maps an install state to and from both a string and a small integer code.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum OsState {

    DEFAULT(""),
    INSTALL("install"),
    UNINSTALL("uninstall");

    private final String value;

    OsState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Unmatched strings, including "", return DEFAULT rather than failing.
     */
    public static OsState get(String value) {
        switch (value) {
            case "install":
                return INSTALL;

            case "uninstall":
                return UNINSTALL;

            default:
                return DEFAULT;
        }
    }

    /**
     * 0, 1 and 2 map to DEFAULT, INSTALL and UNINSTALL; any other number, such as 3 or -1, returns
     * null, so callers must check the result.
     */
    public static OsState get(int value) {
        switch (value) {
            case 0:
                return DEFAULT;

            case 1:
                return INSTALL;

            case 2:
                return UNINSTALL;

            default:
                return null;
        }
    }
}
