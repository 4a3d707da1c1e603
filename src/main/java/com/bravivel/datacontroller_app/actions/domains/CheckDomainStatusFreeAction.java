/*
 * Action that carries a domain name to be checked for free status, alongside the TAG and user ID
 * passed to the base Action.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Поиск домена по имени
 */

public class CheckDomainStatusFreeAction extends Action {

    public final String domain;

    public CheckDomainStatusFreeAction(String TAG, String userID, String domain) {
        super(TAG, userID);
        this.domain = domain;
    }
}
