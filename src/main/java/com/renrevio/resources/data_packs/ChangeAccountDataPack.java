/*
 * Data pack that pairs a user ID with an account type. Both values are fixed at construction and
 * returned as given by the two getters.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class ChangeAccountDataPack implements DataPack {

    private String userID;
    private AccountType accountType;

    public ChangeAccountDataPack(String userID, AccountType accountType) {
        this.userID = userID;
        this.accountType = accountType;
    }

    public String getUserID() {
        return userID;
    }

    public AccountType getAccountType() {
        return accountType;
    }
}
