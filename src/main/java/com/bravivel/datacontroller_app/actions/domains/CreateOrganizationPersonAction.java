/*
 * Action that carries a PostCreateOrganizationPerson request body, together with the TAG and user
 * ID given to the base Action, to whichever interactor creates an organization person.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Создание юр лица
 */

public class CreateOrganizationPersonAction extends Action {

    public final PostCreateOrganizationPerson person;

    public CreateOrganizationPersonAction(String TAG, String userID, PostCreateOrganizationPerson person) {
        super(TAG, userID);
        this.person = person;
    }
}
