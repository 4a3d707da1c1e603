/*
 * Stands for a password change as a Model that carries only its Action and adds no fields or
 * methods.
 */
package com.bravivel.datacontroller_app.models.profile;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.ChangePasswordModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ChangePasswordModel extends Model implements ChangePasswordModelID
{
    public ChangePasswordModel(Action action)
    {
        super(action);
    }
}
