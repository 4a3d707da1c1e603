/*
 * A domain request response that keeps the name exactly as received and converts it to Unicode
 * only when asked.
 */
package com.bravivel.timewebsdk.beans.response.domain.items;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainRequest;

import java.net.IDN;

public class DomainRequestItem extends BaseResponse implements IDomainRequest {

    private String fqdn;

    private int id;

    public DomainRequestItem(String fqdn, int id) {
        this.fqdn = fqdn;
        this.id = id;
    }

    @Override
    public String getFqdn() {
        return fqdn;
    }

    @Override
    public String getUnicodedFqdn() {
        // IDN.toUnicode decodes each label that carries the xn-- ACE prefix and leaves other
        // labels as they are. On malformed input it returns the string unchanged instead of
        // throwing.
        return IDN.toUnicode(fqdn);
    }

    @Override
    public int getId() {
        return id;
    }
}
