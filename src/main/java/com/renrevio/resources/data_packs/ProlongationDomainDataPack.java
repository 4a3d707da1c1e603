/*
 * Data pack holding the domains to prolong, taken from one domain or from a list. It can also
 * return them as a list of domain infos.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

import java.util.ArrayList;
import java.util.List;

public class ProlongationDomainDataPack implements DataPack {

    private List<IDomain> domains;

    /**
     * The single domain is wrapped in a new mutable ArrayList.
     */
    public ProlongationDomainDataPack(IDomain domain) {
        domains = new ArrayList<>();
        domains.add(domain);
    }

    public ProlongationDomainDataPack(List<IDomain> domains) {
        this.domains = domains;
    }

    /**
     * Builds a new list on each call by adding every IDomain as an IDomainInfo. Changing the
     * returned list does not affect domains.
     */
    public List<IDomainInfo> getDomainsInfos() {
        List<IDomainInfo> infos = new ArrayList<>();
        for (IDomain domain : domains) {
            infos.add(domain);
        }
        return infos;
    }

    public List<IDomain> getDomains() {
        return domains;
    }
}
