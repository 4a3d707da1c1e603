/*
 * Model for a logout that passes its account list straight to AccountsModel. That class sorts the
 * list into the active account and the others.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.models.AccountsModel;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LogOutModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

import java.util.List;

public class LogOutModel extends AccountsModel implements LogOutModelID {
    public LogOutModel(Action action, List<TimeWebAccount> accounts) {
        super(action, accounts);
    }
}
