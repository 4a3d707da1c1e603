/*
 * Maps day, week and month strings to constants, with UNKNOWN holding an empty string.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum Period {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    UNKNOWN("");

    private final String value;

    Period(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-sensitive: "week" gives WEEK, "Week" or "" gives UNKNOWN, and null throws
     * NullPointerException.
     */
    public static Period getType(String period) {
        switch (period) {
            case "day":
                return DAY;

            case "week":
                return WEEK;

            case "month":
                return MONTH;

            default:
                return UNKNOWN;
        }
    }

}
