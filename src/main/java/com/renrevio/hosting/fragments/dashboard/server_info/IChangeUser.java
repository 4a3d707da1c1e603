/*
 * Lets a fragment receive a new user ID so it can reload that user's data.
 */
package com.renrevio.hosting.fragments.dashboard.server_info;

public interface IChangeUser {
    void setNewUser(String userID);

}
