/*
 * Holds a domain name and its zone and derives forms of the name with java.net.IDN: Unicode for
 * display and ASCII for the punycode form.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;

import java.net.IDN;

public class DomainInfo implements IDomainInfo {
    private String domain;
    private IDomainZone zone;

    public DomainInfo(String domain,IDomainZone zone) {
        this.domain = domain;
        this.zone = zone;
    }

    @Override
    public String getDomainTitle() {
        return IDN.toUnicode(domain);
    }

    @Override
    public String getDomainRoot() {
        // Returns the text before the first dot, so "shop.example.ru" gives "shop". A name with no
        // dot makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        return domain.substring(0, domain.indexOf("."));
    }

    @Override
    public String getDomainPunyCode() {
        return IDN.toASCII(domain);
    }

    @Override
    public IDomainZone getDomainZone() {
        return zone;
    }

    /**
     * Always null here; Domain overrides this with its stored request ID.
     */
    @Override
    public Integer getRequestID() {
        return null;
    }
}
