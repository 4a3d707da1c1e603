/*
 * Pairs a recovery token, stored as recovery_link, with the new password, both kept as given.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PutRecoveryCreateNewPass {
    private String recovery_link;
    private String password;

    public PutRecoveryCreateNewPass(String token, String newPassword) {
        recovery_link = token;
        password = newPassword;
    }
}
