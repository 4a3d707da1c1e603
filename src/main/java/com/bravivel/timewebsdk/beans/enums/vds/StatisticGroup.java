package com.bravivel.timewebsdk.beans.enums.vds;

/**
 * Grouping step of VDS statistics, with its path segment.
 */
public enum StatisticGroup {
    /**
     * A constant name can't start with a digit, so the segment is kept as a value.
     */
    MINUTES_5("5min");

    private final String value;

    StatisticGroup(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
