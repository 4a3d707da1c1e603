/*
 * Mutable holder that collects a domain list and the raw responses it came from. Both lists start
 * empty and are returned as live references, not copies.
 */
package com.bravivel.timewebsdk.beans.response.domain.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;

import java.util.ArrayList;
import java.util.List;

public class RegisteredDomainsListModifyObj implements IModifyObject {

    private List<IDomain> domains;
    private List<BaseResponse> baseResponses;

    public RegisteredDomainsListModifyObj() {
        baseResponses = new ArrayList<>();
        domains = new ArrayList<>();
    }

    public List<IDomain> getDomains() {
        return domains;
    }

    public void setDomains(List<IDomain> domains) {
        // Replaces the list reference, so later changes to the passed list show through
        // getDomains.
        this.domains = domains;
    }

    /**
     * Appends in call order; duplicates and null are stored as given.
     */
    public void addResponse(BaseResponse response) {
        baseResponses.add(response);
    }

    @Override
    public List<BaseResponse> getInjectedResponses() {
        return baseResponses;
    }
}
