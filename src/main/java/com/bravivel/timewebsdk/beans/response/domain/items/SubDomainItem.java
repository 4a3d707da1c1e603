/*
 * A subdomain entry whose title is its fully qualified name and whose id is returned as stored.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.ISubDomain;

public class SubDomainItem implements ISubDomain {
    private String fqdn;
    private int id;

    @Override
    public String getDomainTitle() {
        return fqdn;
    }

    @Override
    public int getId() {
        return id;
    }
}
