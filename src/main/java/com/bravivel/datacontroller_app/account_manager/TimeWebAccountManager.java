/*
 * Adds account-level operations on top of the helper: it creates accounts with their first user
 * data, rewrites single fields, and reads accounts back as TimeWebAccount objects through
 * convertToAccount. Every write goes straight to the platform AccountManager, and every read
 * re-fetches the stored strings. Exactly one account is meant to carry is_active "true": adding an
 * account or calling setTimeWebAccountActive rewrites the flag on every account of this type.
 */
package com.bravivel.datacontroller_app.account_manager;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.PaymentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeWebAccountManager extends TimeWebAccountManagerHelper {

    public TimeWebAccountManager(Context context, String accountType) {
        super(context, accountType);
    }


    /**
     * Three separate setUserData writes; each replaces the stored value, and a null argument is
     * written as it is.
     */
    public void updateTimeWebAccount(TimeWebAccount account, String email, String avatar, String serverToken){
        updateAccount(account.getUserID(), EMAIL, email);
        updateAccount(account.getUserID(), AVATAR, avatar);
        updateAccount(account.getUserID(), SERVER_TOKEN, serverToken);
    }

    public void addTimeWebAccount(String userID,String type, String email, String avatar, String serverToken) {
        Map<String, String> map = new HashMap<>();
        map.put(TYPE, type);
        map.put(IS_ACTIVE, "true");
        map.put(EMAIL, email);
        map.put(AVATAR, avatar);
        map.put(SERVER_TOKEN, serverToken);
        // Registration must come before setTimeWebAccountActive, which only walks accounts already
        // registered; that call then sets this account to "true" and all others to "false".
        addAccount(userID, map);
        setTimeWebAccountActive(userID);
    }

    public void attachLiveTexToken(TimeWebAccount account, String token){
        // Silently does nothing when the token is null or empty or there is no account.
        if(!TextUtils.isEmpty(token)&&account!=null)updateAccount(account.getUserID(), LIVE_TEX_TOKEN, token);
    }

    public void setLastPaymentService(TimeWebAccount account, PaymentService service){
        // Stores the service's ID string, which getLastPaymentService maps back through
        // PaymentService.get.
        updateAccount(account.getUserID(), LAST_PAYMENT_SERVICE, service.getID());
    }

    public void setLastPesonID(TimeWebAccount account, int id){
        // The int is stored as decimal text, e.g. 7 becomes "7", and parsed back by
        // getLastUsedPersonID.
        updateAccount(account.getUserID(), LAST_PERSON_ID, "" + id);
    }

    public TimeWebAccount getTimeWebAccount(String userID) {
        // Null when no account of this type has that exact name.
        return convertToAccount(getAccount(userID));
    }

    public TimeWebAccount getTimeWebActiveAccount() {
        // The first account whose flag reads "true", or null when none does.
        return convertToAccount(getActiveAccount());
    }

    public List<TimeWebAccount> getTimeWebAccounts() {
        List<Account> accountList = getAccounts();
        List<TimeWebAccount> twAccountList = new ArrayList<>();
        for (Account account : accountList) {
            twAccountList.add(convertToAccount(account));
        }
        return twAccountList;
    }

    public void removeTimeWebAccount(String userID, OnRemoveAccountListener l) {
        removeAccount(userID, l);
    }

    /**
     * Names are compared with equals, so matching is case-sensitive; if no account matches, every
     * account ends up "false".
     */
    public void setTimeWebAccountActive(String userID) {
        List<TimeWebAccount> timeWebAccountList = getTimeWebAccounts();

        for (TimeWebAccount account : timeWebAccountList) {
            if (account.getUserID().equals(userID)) {
                updateAccount(account.getUserID(), IS_ACTIVE, "true");
            } else {
                updateAccount(account.getUserID(), IS_ACTIVE, "false");
            }
        }
    }

    /**
     * Each getUserData call looks the account up again by name, so one conversion lists the
     * accounts nine times; a null account gives null rather than an empty object.
     */
    protected TimeWebAccount convertToAccount(Account account) {
        if (account == null) return null;

        return new TimeWebAccount(account.name,
                getUserData(account.name, TYPE),
                getUserData(account.name, EMAIL),
                getUserData(account.name, AVATAR),
                getUserData(account.name, IS_ACTIVE),
                getUserData(account.name, SERVER_TOKEN),
                getUserData(account.name, LIVE_TEX_TOKEN),
                getUserData(account.name, LAST_PAYMENT_SERVICE),
                getUserData(account.name, LAST_PERSON_ID));
    }
}
