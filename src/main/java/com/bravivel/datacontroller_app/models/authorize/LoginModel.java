/*
 * Model for a login that carries the account list as split by AccountsModel. It also carries a
 * flag telling whether this login follows a registration, and that flag is fixed at construction.
 */
package com.bravivel.datacontroller_app.models.authorize;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.datacontroller_app.models.AccountsModel;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.LoginModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

import java.util.List;

public class LoginModel extends AccountsModel implements LoginModelID {
    private boolean startsAfterRegistration;

    /**
     * The two-argument form stands for a plain login, so the registration flag defaults to false.
     */
    public LoginModel(Action action, List<TimeWebAccount> accounts) {
        this(action, accounts, false);
    }

    public LoginModel(Action action, List<TimeWebAccount> accounts, boolean startsAfterRegistration) {
        super(action, accounts);
        this.startsAfterRegistration = startsAfterRegistration;
    }

    public boolean isStartsAfterRegistration() {
        return startsAfterRegistration;
    }
}
