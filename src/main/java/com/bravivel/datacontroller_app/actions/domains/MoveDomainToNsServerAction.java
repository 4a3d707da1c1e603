/*
 * Action that carries an IDomainInfo for the domain to be moved to an NS server, with the TAG and
 * user ID stored by the base Action.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Перенос домена на NS-сервер
 */

public class MoveDomainToNsServerAction extends Action {

    public final IDomainInfo domain;

    public MoveDomainToNsServerAction(String TAG, String userID, IDomainInfo domain) {
        super(TAG, userID);
        this.domain = domain;
    }
}
