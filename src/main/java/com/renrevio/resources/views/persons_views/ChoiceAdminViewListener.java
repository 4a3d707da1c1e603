/*
 * Callbacks through which the admin-choice views hand new-person requests and the chosen person to
 * their host.
 */
package com.renrevio.resources.views.persons_views;

import com.bravivel.timewebsdk.beans.request.account.PostCreateIndividualPerson;
import com.bravivel.timewebsdk.beans.request.account.PostCreateOrganizationPerson;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;

public interface ChoiceAdminViewListener {
    void onNeedCreateIndividualPerson(PostCreateIndividualPerson person);

    void onNeedCreateOrganizationPerson(PostCreateOrganizationPerson person);

    /**
     * Fired from ChoiceAdminView each time the shown person changes, including the default pick in
     * prepare().
     */
    void onChangePerson(IPerson person);

    void onChoicePerson(IPerson person);
}
