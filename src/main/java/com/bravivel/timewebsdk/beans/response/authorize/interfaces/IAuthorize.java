/*
 * Read-only view of an authorization result: account type, server token, user ID and account
 * version.
 */
package com.bravivel.timewebsdk.beans.response.authorize.interfaces;

import com.bravivel.timewebsdk.beans.enums.AccountType;

public interface IAuthorize {
    AccountType getType();

    String getServerToken();

    String getUserID();

    Integer getAccountVersion();
}
