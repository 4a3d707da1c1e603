/*
 * Pairs an IP address with its PTR name, both fixed at construction.
 */
package com.bravivel.timewebsdk.beans.request.vds;

public class PostSetIpReversZone {
    private String ip;
    private String ptr;

    public PostSetIpReversZone(String ip, String ptr) {
        this.ip = ip;
        this.ptr = ptr;
    }
}
