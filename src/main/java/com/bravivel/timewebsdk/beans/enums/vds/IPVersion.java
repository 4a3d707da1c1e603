/*
 * Two constants; get returns V4 only for exactly "ipv4" and V6 for any other string, including
 * "IPv4".
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum IPVersion {

    V4,
    V6;

    public static IPVersion get(String version) {
        if (version.equals("ipv4"))
            return V4;
        else
            return V6;
    }

}
