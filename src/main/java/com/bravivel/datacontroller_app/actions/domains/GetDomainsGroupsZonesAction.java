package com.bravivel.datacontroller_app.actions.domains;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Информация про группы, зоны и стоимость их использования
 */

public class GetDomainsGroupsZonesAction extends Action {

    /**
     * Carries no payload; the request is defined only by its type, TAG and userID.
     */
    public GetDomainsGroupsZonesAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
