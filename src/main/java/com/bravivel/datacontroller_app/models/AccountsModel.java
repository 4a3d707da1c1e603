package com.bravivel.datacontroller_app.models;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base of the models that carry the stored accounts: the active one apart from the others.
 */
public abstract class AccountsModel extends Model {
    private IProfile activeUser;
    private List<IProfile> otherUsers = new ArrayList<>();

    protected AccountsModel(Action action, List<TimeWebAccount> accounts) {
        super(action);
        for (TimeWebAccount account : accounts) {
            // Only the first active account becomes the active user. Any further active ones go to
            // otherUsers, so no account is dropped.
            if (account.isActive() && activeUser == null) {
                activeUser = account;
            } else {
                otherUsers.add(account);
            }
        }
    }

    /**
     * Null when no stored account is active, e.g. after the last one logged out.
     */
    public IProfile getActiveUser() {
        return activeUser;
    }

    /**
     * The live list in input order, not a copy; it is empty, never null.
     */
    public List<IProfile> getOtherUsers() {
        return otherUsers;
    }
}
