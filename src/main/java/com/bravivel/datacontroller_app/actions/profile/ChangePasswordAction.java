/*
 * Carries a password change: the old and the new password, set once in the constructor, next to
 * the tag and user id kept by the base Action.
 */
package com.bravivel.datacontroller_app.actions.profile;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ChangePasswordAction extends Action {
    private String oldPass;
    private String newPass;

    public ChangePasswordAction(String TAG, String userID, String oldPass, String newPass) {
        super(TAG, userID);
        this.oldPass = oldPass;
        this.newPass = newPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    public String getNewPass() {
        return newPass;
    }
}
