/*
 * Data pack holding a list of domain infos. It is built either from a caller's list or from a
 * single item.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

import java.util.ArrayList;
import java.util.List;

public class CheckedDomainsDataPack implements DataPack {

    private List<IDomainInfo> domainInfos;

    /**
     * The caller's list is kept by reference, so later changes to it show through getDomainInfos.
     */
    public CheckedDomainsDataPack(List<IDomainInfo> domainInfos) {
        this.domainInfos = domainInfos;
    }

    /**
     * The single item is wrapped in a new one-element ArrayList. A null argument still gives a
     * list of size one.
     */
    public CheckedDomainsDataPack(IDomainInfo domainInfo) {
        domainInfos = new ArrayList<>();
        domainInfos.add(domainInfo);
    }

    public List<IDomainInfo> getDomainInfos() {
        return domainInfos;
    }

}
