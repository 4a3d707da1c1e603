/*
 * Parameterless action that requests the domain list; only the TAG and user ID reach the base
 * Action.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Получение списка доменов
 */

public class GetDomainsListAction extends Action {

    public GetDomainsListAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
