package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.CreateIndividualPersonModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonIndividual;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Model returned after an individual person is created. It holds that person next to the action,
 * and getPerson returns the same reference that was given to the constructor.
 */
public class CreateIndividualPersonModel extends Model implements CreateIndividualPersonModelID {
    private IPersonIndividual person;

    public CreateIndividualPersonModel(Action action, IPersonIndividual person) {
        super(action);
        this.person = person;
    }

    public IPersonIndividual getPerson() {
        return person;
    }
}
