/*
 * Action that carries the IDomain to be removed from the list, with the TAG and user ID stored by
 * the base Action.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomain;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Удаление домена из списка
 */

public class RemoveDomainAction extends Action {

    public final IDomain domain;

    public RemoveDomainAction(String TAG, String userID, IDomain domain) {
        super(TAG, userID);
        this.domain = domain;
    }
}
