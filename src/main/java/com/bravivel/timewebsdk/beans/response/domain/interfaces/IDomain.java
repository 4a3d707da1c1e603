/*
 * Describes a domain with its id, state and subdomains, on top of the shared domain info.
 */
package com.bravivel.timewebsdk.beans.response.domain.interfaces;

import java.util.List;

public interface IDomain extends IDomainInfo {


    int getID();

    IDomainState getDomainState();

    List<ISubDomain> getSubDomains();

    @Override
    Integer getRequestID();
}
