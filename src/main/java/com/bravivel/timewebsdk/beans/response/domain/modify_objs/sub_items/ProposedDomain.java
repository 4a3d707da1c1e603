/*
 * A candidate domain that carries optional IPv4 and IPv6 addresses to attach. The setter returns
 * this, so calls can be chained.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs.sub_items;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainZone;

public class ProposedDomain extends DomainInfo {
    private String ipV4ToAttach;
    private String ipV6ToAttach;

    public ProposedDomain(String domain, IDomainZone zone) {
        super(domain, zone);
    }

    /**
     * An address that was never set comes back null; any version other than V4 or V6 gives an
     * empty string.
     */
    public String getIpToAttach(IPVersion version) {
        switch (version) {
            case V4:
                return ipV4ToAttach;
            case V6:
                return ipV6ToAttach;
            default:
                return "";
        }
    }

    /**
     * Stores ip in the slot for the given version and ignores any other version without error.
     */
    public ProposedDomain setIpToAttach(String ip, IPVersion version) {
        switch (version) {
            case V4:
                ipV4ToAttach = ip;
                break;
            case V6:
                ipV6ToAttach = ip;
                break;
            default:
                break;
        }
        return this;
    }
}
