package com.bravivel.timewebsdk.beans.request.vds;

import android.text.TextUtils;

public class PutAttachDomainToIp {
    // Field names are the serialized A / AAAA record keys
    private String[] a;
    private String[] aaaa;

    public PutAttachDomainToIp(String ipv4, String ipv6) {
        // An empty or null address leaves its array null, so only the given families are set.
        if(!TextUtils.isEmpty(ipv4)) this.a = new String[]{ipv4};
        if(!TextUtils.isEmpty(ipv6)) this.aaaa = new String[]{ipv6};
    }
}
