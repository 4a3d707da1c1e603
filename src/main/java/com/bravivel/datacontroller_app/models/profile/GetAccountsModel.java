/*
 * Turns a list of TimeWebAccount objects into a Model that holds them as IProfile values, tied to
 * the given Action.
 */
package com.bravivel.datacontroller_app.models.profile;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetAccountsModelID;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.ArrayList;
import java.util.List;

public class GetAccountsModel extends Model implements GetAccountsModelID
{
    private List<IProfile> accountsList;

    public GetAccountsModel(Action action, List<TimeWebAccount> accountsList)
    {
        super(action);
        // The ArrayList copy widens the element type, which compiles only because TimeWebAccount
        // is an IProfile. It is a shallow copy, so later changes to the caller's list don't show
        // here. A null list throws NullPointerException.
        this.accountsList = new ArrayList<>(accountsList);
    }

    public List<IProfile> getAccountsList()
    {
        return accountsList;
    }
}
