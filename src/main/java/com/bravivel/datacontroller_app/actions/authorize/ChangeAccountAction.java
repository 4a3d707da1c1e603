/*
 * Action that passes a user ID and request ID to the Action constructor and adds one boolean flag,
 * read back through isAccountChanging.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class ChangeAccountAction extends Action {

    boolean isAccountChanging;

    public boolean isAccountChanging() {
        return isAccountChanging;
    }

    public ChangeAccountAction(String userID, String requesteID, boolean isAccountChanging) {
        super(userID, requesteID);
        this.isAccountChanging = isAccountChanging;
    }
}
