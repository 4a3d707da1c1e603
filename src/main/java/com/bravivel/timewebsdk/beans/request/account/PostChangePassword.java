/*
 * Carries an old and a new password in snake_case fields, stored without any checks.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostChangePassword {
    private String old_password;
    private String new_password;

    public PostChangePassword(String oldPass, String newPass) {
        old_password = oldPass;
        new_password = newPass;
    }

}
