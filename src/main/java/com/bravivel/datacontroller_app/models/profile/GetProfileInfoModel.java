/*
 * Gathers profile data into a Model bound to an Action: an avatar string, the IProfileInfo and a
 * notification phone string. Each is stored as passed and returned unchanged, so empty or null
 * strings reach callers untouched.
 */
package com.bravivel.datacontroller_app.models.profile;

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetProfileInfoModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfileInfo;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetProfileInfoModel extends Model implements GetProfileInfoModelID
{
    private String         avatar;
    private IProfileInfo info;
    private String         userNotifyPhone;

    public GetProfileInfoModel(Action action, String avatar, IProfileInfo info, String userNotifyPhone)
    {
        super(action);
        this.avatar = avatar;
        this.info = info;
        this.userNotifyPhone = userNotifyPhone;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public IProfileInfo getInfo()
    {
        return info;
    }

    public String getUserNotifyPhone()
    {
        return userNotifyPhone;
    }
}
