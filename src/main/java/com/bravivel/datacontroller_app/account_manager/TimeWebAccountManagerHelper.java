/*
 * Wraps the Android AccountManager for a single account type, identifying each account by its name
 * and keeping all profile data as string user-data entries under the key constants below. The
 * AccountManager and type are fixed in the constructor, and every method builds or finds an
 * Account of that type. Lookups scan the full list of accounts of the type on each call. Removal
 * completes asynchronously and reports through OnRemoveAccountListener.
 */
package com.bravivel.datacontroller_app.account_manager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TimeWebAccountManagerHelper {


    /**
     * User-data keys; renaming one leaves values saved under the old key unreadable.
     */
    protected static final String TYPE = "type";
    protected static final String IS_ACTIVE = "is_active";
    protected static final String EMAIL = "email";
    protected static final String AVATAR = "avatar";
    protected static final String SERVER_TOKEN = "server_token";
    protected static final String LIVE_TEX_TOKEN = "live_tex_token";
    protected static final String LAST_PAYMENT_SERVICE = "last_payment_service";
    protected static final String LAST_PERSON_ID = "last_used_person_id";


    private AccountManager accountManager;
    private String accountType;

    private Context context;


    protected TimeWebAccountManagerHelper(Context context, String accountType) {
        this.context = context;
        accountManager = AccountManager.get(context);
        this.accountType = accountType;
    }

    /**
     * Builds the Account from name and type without checking it exists; Account equality is by
     * name and type, so it refers to the registered account when one exists.
     */
    protected void updateAccount(String userID, String key, String value) {

        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        Account account = new Account(userID, accountType);
        accountManager.setUserData(account, key, value);
    }

    protected void addAccount(String userID, Map<String, String> map) {
        Account account = new Account(userID, accountType);
        // Registers with a fixed password and no extras. The user data below is written whether or
        // not registration succeeded, for example when an account with that name already exists.
        accountManager.addAccountExplicitly(account, "pass", null);
        // A null map registers the account with no user data.
        if (map != null) {
            for (String s : map.keySet()) {
                accountManager.setUserData(account, s, map.get(s));
            }
        }
    }

    protected void removeAccount(String userID, OnRemoveAccountListener l) {
        try {
            Account account = new Account(userID, accountType);
            // The callback runs later; with a null handler AccountManager delivers it on the main
            // thread, and getResult yields whether the account was removed.
            accountManager.removeAccount(account, future -> {
                if (l != null) {
                    try {
                        l.onRemove(future.getResult());
                    } catch (OperationCanceledException | IOException | AuthenticatorException e) {
                        e.printStackTrace();

                    }
                }
            }, null);
        } catch (Exception ex) {
            // A failure while starting removal is reported as not removed.
            if (l != null) {
                l.onRemove(false);
            }
        }
    }

    protected Account getActiveAccount() {
        // Returns the first account whose is_active is exactly "true", in platform list order;
        // null if none.
        List<Account> accountList = getAccounts();

        for (Account account : accountList) {
            String ua = getUserData(account.name, IS_ACTIVE);
            if (!TextUtils.isEmpty(ua) && ua.equals("true")) {
                return account;
            }
        }
        return null;
    }

    protected Account getAccount(String userID) {
        List<Account> accountList = getAccounts();
        for (Account account : accountList) {
            if (account.name.equals(userID)) {
                return account;
            }
        }
        return null;
    }

    protected List<Account> getAccounts() {
        // Copied into a modifiable ArrayList; empty when no accounts of the type exist.
        return new ArrayList<>(Arrays.asList(accountManager.getAccountsByType(accountType)));
    }

    protected String getUserData(String userID, String key) {
        // Null when no account has that name, otherwise the stored value, which is null for an
        // unset key.
        Account account = getAccount(userID);
        return account != null ? accountManager.getUserData(account, key) : null;
    }


    /**
     * Receives the outcome of removeAccount once the platform finishes.
     */
    public interface OnRemoveAccountListener {
        void onRemove(boolean isRemoved);
    }
}
