/*
 * Holds one stored account's profile values as raw strings and exposes them through IProfile,
 * converting to boolean, Integer, enum or list form on each read. All fields are set only by the
 * constructor. TimeWebAccountManager.convertToAccount builds instances from the account's
 * user-data entries, so any value may be null when its key was never written.
 */
package com.bravivel.datacontroller_app.account_manager;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.enums.PaymentService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeWebAccount implements IProfile {
    private String userName;
    private String accountType;
    private String email;
    private String avatar;
    private String isActive;
    private String serverToken;
    private String liveTexToken;
    private String lastPaymentService;
    private String lastUsedPersonID;


    public TimeWebAccount(String userName,
                          String accountType,
                          String email,
                          String avatar,
                          String isActive,
                          String serverToken,
                          String liveTexToken,
                          String lastPaymentService,
                          String lastUsedPersonID) {
        this.userName = userName;
        this.accountType = accountType;
        this.email = email;
        this.avatar = avatar;
        this.isActive = isActive;
        this.serverToken = serverToken;
        this.liveTexToken = liveTexToken;
        this.lastPaymentService = lastPaymentService;
        this.lastUsedPersonID = lastUsedPersonID;
    }

    /**
     * True only for the exact text "true"; null, empty, "TRUE" or "yes" all give false.
     */
    public boolean isActive() {
        return !TextUtils.isEmpty(isActive) && isActive.equals("true");
    }


    public String getLiveTexToken() {
        return liveTexToken;
    }

    public PaymentService getLastPaymentService() {
        return PaymentService.get(lastPaymentService);
    }


    /**
     * Null when nothing is stored; otherwise parsed as a decimal, e.g. "42" gives 42. Non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getLastUsedPersonID() {
        return TextUtils.isEmpty(lastUsedPersonID) ? null : Integer.parseInt(lastUsedPersonID);
    }

    @Override
    public String getServerToken() {
        return serverToken;
    }

    /**
     * The user ID is the account name, the same value the manager uses to find the account.
     */
    @Override
    public String getUserID() {
        return userName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public List<String> getEmailsFormatted() {
        // Null or empty email gives a new empty, modifiable list.
        if(TextUtils.isEmpty(getEmail())){
            return new ArrayList<>();
        }
        String[] emails = getEmail().split(",");
        if(emails.length==0) emails = getEmail().split("\\s+");
        return Arrays.asList(emails);
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public AccountType getAccountType() {
        return AccountType.getType(accountType);
    }
}
