/*
 * Whois check result that carries domain info, attached after construction through the setter. Its
 * free flag counts only when the whois flag is also set.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IWhoisStatus;

public class DomainWhoisStatusResObj extends BaseResponse implements IWhoisStatus {
    private IDomainInfo iDomainInfo;
    private boolean free;
    private boolean whois;
    private boolean format;

    public DomainWhoisStatusResObj() {
        // Format starts out true, and nothing in this class changes it.
        format = true;
    }

    public void setDomainInfo(IDomainInfo iDomainInfo) {
        this.iDomainInfo = iDomainInfo;
    }

    public boolean isFormat() {
        return format;
    }

    @Override
    public IDomainInfo getDomainInfo() {
        return iDomainInfo;
    }

    @Override
    public boolean isFree() {
        // Both flags must be true; if either is false the domain is not reported free.
        return free && whois;
    }
}
