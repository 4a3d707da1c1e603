/*
 * Classifies an OS type string, grouping any string that contains "windows" under a Windows
 * constant.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum OsType {

    LINUX("linux"),
    WINDOWS("windows"),
    BITRIX("bitrix"),
    WINDOWS_2016("windows-2016"),
    WINDOWS_2019("windows-2019"),
    BSD("BSD"),
    OTHER("");

    private final String value;

    OsType(String value) {

        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The contains check runs first: "windows-2016" gives WINDOWS_2016, while "windows-2012" or
     * plain "windows" gives WINDOWS. Other strings need an exact match, so lowercase "bsd" gives
     * OTHER while "BSD" gives BSD.
     */
    public static OsType getType(String type) {

        if (type.contains("windows")) {
            switch (type) {
                case "windows-2016":
                    return WINDOWS_2016;
                case "windows-2019":
                    return WINDOWS_2019;
                default:
                    return WINDOWS;
            }
        } else
            switch (type) {
                case "linux":
                    return LINUX;

                case "bitrix":
                    return BITRIX;

                case "BSD":
                    return BSD;

                default:
                    return OTHER;
            }
    }

}
