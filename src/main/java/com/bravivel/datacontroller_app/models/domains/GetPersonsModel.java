/*
 * Model listing the persons on the account plus the id of the person used last. getLastPerson
 * looks that id up in the list on every call instead of storing the match.
 */
package com.bravivel.datacontroller_app.models.domains;

import com.bravivel.datacontroller_app.models._id_interfaces.domains.GetPersonsModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPerson;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetPersonsModel extends Model implements GetPersonsModelID {
    private Integer lastPersonID;
    private List<IPerson> persons;

    public GetPersonsModel(Action action, Integer lastPersonID, List<IPerson> persons) {
        super(action);
        this.lastPersonID = lastPersonID;
        this.persons = persons;
    }

    /**
     * The person last used for a purchase, or null when none was stored or it is no longer listed.
     */
    public IPerson getLastPerson() {
        if (lastPersonID != null && persons != null) {
            for (IPerson person : persons) {
                // The first person whose id equals lastPersonID is returned. For example, with ids
                // 7, 42, 42 and lastPersonID 42, the second entry is returned.
                if (person.getId() == lastPersonID) return person;
            }
        }
        return null;
    }

    public List<IPerson> getPersons() {
        return persons;
    }
}
