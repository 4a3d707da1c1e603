package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.CreateOrganizationPersonModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPersonOrganization;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

/**
 * Model returned after an organization person is created. It holds that person next to the action,
 * and getPerson returns the same reference that was given to the constructor.
 */
public class CreateOrganizationPersonModel extends Model implements CreateOrganizationPersonModelID {
    private IPersonOrganization person;

    public CreateOrganizationPersonModel(Action action, IPersonOrganization person) {
        super(action);
        this.person = person;
    }

    public IPersonOrganization getPerson() {
        return person;
    }
}
