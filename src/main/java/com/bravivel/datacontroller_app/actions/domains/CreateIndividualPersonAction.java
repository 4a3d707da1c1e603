/*
 * Action that carries a PostCreateIndividualPerson request body, together with the TAG and user ID
 * given to the base Action, to whichever interactor creates an individual person.
 */
package com.bravivel.datacontroller_app.actions.domains;

import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Создание физ лица
 */

public class CreateIndividualPersonAction extends Action {

    public final PostCreateIndividualPerson person;

    public CreateIndividualPersonAction(String TAG, String userID, PostCreateIndividualPerson person) {
        super(TAG, userID);
        this.person = person;
    }
}
