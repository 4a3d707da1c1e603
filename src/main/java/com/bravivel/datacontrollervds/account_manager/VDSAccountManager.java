/*
 * Writes and reads VDS accounts through the base manager's user data. updateLastOpenedServer
 * stores a server ID as text under LAST_SERVER, and convertToAccount reads each stored key back
 * into a VDSAccount, whose constructor parses that text.
 */
package com.bravivel.datacontrollervds.account_manager;

import android.accounts.Account;
import android.content.Context;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccountManager;

/**
 * Account manager for the account type "com.renrevio.vds". It also stores the ID of the last opened
 * server.
 */
public class VDSAccountManager extends TimeWebAccountManager {
    protected static final String LAST_SERVER = "last_server";

    public VDSAccountManager(Context context) {
        super(context, "com.renrevio.vds");
    }

    public void updateLastOpenedServer(VDSAccount account, int serverID) {
        // The ID is stored as text, so 42 becomes "42", which VDSAccount later parses back. The
        // account is addressed by its user ID.
        updateAccount(account.getUserID(), LAST_SERVER, serverID + "");
    }

    @Override
    public VDSAccount getTimeWebAccount(String accName) {
        Account acc = getAccount(accName);
        // Returns null whenever getAccount yields null, because convertToAccount maps null to
        // null.
        return convertToAccount(acc);
    }

    @Override
    protected VDSAccount convertToAccount(Account account) {
        if (account == null)
            return null;

        // The argument order must match the VDSAccount constructor parameters; a swapped key would
        // silently fill the wrong field.
        return new VDSAccount(account.name,
                getUserData(account.name, "type"),
                getUserData(account.name, "email"),
                getUserData(account.name, "avatar"),
                getUserData(account.name, "is_active"),
                getUserData(account.name, "server_token"),
                getUserData(account.name, "live_tex_token"),
                getUserData(account.name, "last_payment_service"),
                getUserData(account.name, "last_used_person_id"),
                getUserData(account.name, LAST_SERVER));
    }
}
