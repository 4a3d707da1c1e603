/*
 * Maps server status strings to constants and back, with UNKNOWN as the fallback for unrecognized
 * status strings.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum VdsStatus {

    FAILED("failed"),
    NO_PAID("no_paid"),
    BLOCKED("blocked"),
    PERMANENT("permanent"),
    INSTALLING("installing"),
    REINSTALLING("reinstalling"),
    ON("on"),
    OFF("off"),
    REBOOTING("rebooting"),
    SHUTTING_DOWN("shutting_down"),
    STARTING("starting"),
    HARD_SHUTTING_DOWN("hard_shutting_down"),
    /**
     * The CLONING literal is written as a Unicode escape, and the matching case label in getType
     * uses the identical escape, so the two must be kept in step.
     */
    CLONING("\u0441loning"),
    CONFIGURATION("configuration"),
    /**
     * UNKNOWN carries "undefined", and getType("undefined") also yields UNKNOWN through the
     * default branch.
     */
    UNKNOWN("undefined");

    private final String value;

    VdsStatus(String value) {

        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Each constant except UNKNOWN has its own case, so getType(x.getValue()) returns x for every
     * constant; matching is case-sensitive and null throws NullPointerException.
     */
    public static VdsStatus getType(String status) {

        switch (status) {
            case "on":
                return ON;

            case "off":
                return OFF;

            case "rebooting":
                return REBOOTING;

            case "shutting_down":
                return SHUTTING_DOWN;

            case "hard_shutting_down":
                return HARD_SHUTTING_DOWN;

            case "no_paid":
                return NO_PAID;

            case "installing":
                return INSTALLING;

            case "reinstalling":
                return REINSTALLING;

            case "permanent":
                return PERMANENT;

            case "blocked":
                return BLOCKED;

            case "starting":
                return STARTING;

            case "failed":
                return FAILED;

            case "configuration":
                return CONFIGURATION;

            case "\u0441loning":
                return CLONING;

            default:
                return UNKNOWN;
        }
    }

}
