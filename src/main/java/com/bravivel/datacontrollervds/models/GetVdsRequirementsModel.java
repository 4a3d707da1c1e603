/*
 * Result model that pairs the originating Action with one IModelVdsRequirements object. The object
 * is stored by reference and returned unchanged from getRequirements, null included.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsRequirementsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsRequirementsModel extends Model implements GetVdsRequirementsModelID {

    private IModelVdsRequirements requirements;

    public GetVdsRequirementsModel(Action action, IModelVdsRequirements requirements) {
        super(action);
        this.requirements = requirements;
    }

    public IModelVdsRequirements getRequirements() {
        return requirements;
    }
}
