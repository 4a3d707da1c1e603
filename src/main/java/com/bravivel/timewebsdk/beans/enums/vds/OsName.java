/*
 * Maps operating system names to constants and back, with OTHER holding an empty string as the
 * catch-all.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum OsName {

    UBUNTU("ubuntu"),
    DEBIAN("debian"),
    CENTOS("centos"),

    WINDOWS("windows"),
    FEDORA("fedora"),
    FREEBSD("freebsd"),
    BITRIX("bitrix"),
    BRAINYCP("brainycp"),

    OTHER("");

    private final String value;

    OsName(String value) {

        this.value = value;
    }

    /**
     * Returns the lowercase name given at construction; OTHER returns "".
     */
    public String getValue() {
        return value;
    }

    /**
     * Exact lowercase match whose case order does not matter because all labels differ; "Ubuntu"
     * or an unlisted name gives OTHER, and null throws NullPointerException.
     */
    public static OsName get(String value) {
        switch (value) {
            case "ubuntu":
                return UBUNTU;

            case "bitrix":
                return BITRIX;

            case "brainycp":
                return BRAINYCP;

            case "debian":
                return DEBIAN;

            case "centos":
                return CENTOS;

            case "windows":
                return WINDOWS;

            case "fedora":
                return FEDORA;

            case "freebsd":
                return FREEBSD;

            default:
                return OTHER;
        }
    }

}
