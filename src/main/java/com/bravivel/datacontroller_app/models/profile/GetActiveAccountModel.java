/*
 * Wraps one IProfile, passed as the user, in a Model tied to an Action. The reference is kept as
 * given and returned by getUser, null included.
 */
package com.bravivel.datacontroller_app.models.profile;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetActiveAccountModel extends Model implements GetActiveAccountModelID
{
    private IProfile user;

    public GetActiveAccountModel(Action action,
                                 IProfile user)
    {
        super(action);
        this.user = user;
    }

    public IProfile getUser()
    {
        return user;
    }
}
