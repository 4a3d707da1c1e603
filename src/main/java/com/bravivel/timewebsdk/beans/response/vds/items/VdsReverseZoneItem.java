/*
 * Pairs an IP address with its PTR value as public fields.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

public class VdsReverseZoneItem {
    public String ip;
    public String ptr;
}
