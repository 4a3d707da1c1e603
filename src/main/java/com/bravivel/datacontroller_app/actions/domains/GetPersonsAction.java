/*
 * Parameterless action that requests user and organization data; only the TAG and user ID reach
 * the base Action.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Получение данных пользователя и организации
 */

public class GetPersonsAction extends Action {
    public GetPersonsAction(String TAG, String userID) {
        super(TAG, userID);
    }
}
