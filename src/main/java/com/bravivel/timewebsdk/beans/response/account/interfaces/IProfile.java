/*
 * Read-only profile: account type, primary and formatted emails, user id, server token and avatar
 * string.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

import com.bravivel.timewebsdk.beans.enums.AccountType;

import java.util.List;

public interface IProfile {

    AccountType getAccountType();

    String getEmail();

    List<String> getEmailsFormatted();

    String getUserID();

    String getServerToken();

    String getAvatar();

}
