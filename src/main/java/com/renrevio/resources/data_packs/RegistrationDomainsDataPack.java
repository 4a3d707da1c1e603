/*
 * Data pack bundling a list of domain infos, a person and an isAutoprolong flag, all set in its
 * single constructor.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

import java.util.List;

public class RegistrationDomainsDataPack implements DataPack {

    private List<IDomainInfo> domainInfos;
    private IPerson person;
    private boolean isAutoprolong;

    /**
     * The list is stored by reference and nothing is checked for null, so later edits by the
     * caller show through getDomainInfos.
     */
    public RegistrationDomainsDataPack(List<IDomainInfo> domainInfos, IPerson person, boolean isAutoprolong) {
        this.domainInfos = domainInfos;
        this.person = person;
        this.isAutoprolong = isAutoprolong;
    }

    public List<IDomainInfo> getDomainInfos() {
        return domainInfos;
    }

    public IPerson getPerson() {
        return person;
    }

    public boolean isAutoprolong() {
        return isAutoprolong;
    }
}
