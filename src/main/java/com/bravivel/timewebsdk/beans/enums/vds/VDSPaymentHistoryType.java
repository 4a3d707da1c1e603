/*
 * Maps payment history type strings to constants and back; UNKNOWN holds an empty string.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum VDSPaymentHistoryType {

    INCOME("incom"),
    ONCE("once"),
    PEREODICAL("pereodical"),
    UNKNOWN("");

    private final String value;

    VDSPaymentHistoryType(String type) {
        this.value = type;
    }


    /**
     * Labels match the constructor strings exactly, so getValue output parses back to the same
     * constant; anything else, including "income", gives UNKNOWN.
     */
    public static VDSPaymentHistoryType getType(String type) {
        switch (type) {
            case "incom":
                return INCOME;

            case "once":
                return ONCE;

            case "pereodical":
                return PEREODICAL;

            default:
                return UNKNOWN;
        }
    }

    public String getValue() {
        return value;
    }
}
