/*
 * Stands for a profile info update as a Model that carries only its Action and exposes no data of
 * its own.
 */
package com.bravivel.datacontroller_app.models.profile;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.UpdateProfileInfoModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class UpdateProfileInfoModel extends Model implements UpdateProfileInfoModelID
{
    public UpdateProfileInfoModel(Action action)
    {
        super(action);
    }
}
