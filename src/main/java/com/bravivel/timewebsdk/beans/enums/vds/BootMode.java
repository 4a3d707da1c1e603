/*
 * Maps each boot mode to its short string and has no catch-all constant for unmatched input.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum BootMode {
    SINGLE("single"),
    STANDARD("std"),
    FROM_RECOVERY("cd");

    private final String value;

    BootMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact match only: "std" gives STANDARD, while any other string, even "STD", throws a
     * RuntimeException with no message.
     */
    public static BootMode get(String value) {
        switch (value) {
            case "single":
                return SINGLE;

            case "std":
                return STANDARD;

            case "cd":
                return FROM_RECOVERY;

            default:
                throw new RuntimeException();
        }
    }
}
