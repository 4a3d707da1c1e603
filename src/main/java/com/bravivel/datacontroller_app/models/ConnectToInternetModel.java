package com.bravivel.datacontroller_app.models;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.models._id_interfaces.ConnectToInternetModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

import java.util.List;

/**
 * Model that adds nothing to AccountsModel, which splits the given accounts into the first active
 * one and the rest. Its ID interface marks its type.
 */
public class ConnectToInternetModel extends AccountsModel implements ConnectToInternetModelID {
    public ConnectToInternetModel(Action action, List<TimeWebAccount> accounts) {
        super(action, accounts);
    }
}
