/*
 * Declares three lookups, each returning a token string for a given user name.
 */
package com.bravivel.datacontroller_app.account_manager;

public interface IAccountManager {

    String getTimeWebToken(String userName);

    String getBaseAuthToken(String userName);

    String getLiveTexToken(String userName);
}
