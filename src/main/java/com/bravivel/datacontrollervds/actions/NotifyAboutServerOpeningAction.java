/*
 * Action reporting which server ID was opened, along with the app and user IDs given to the base
 * Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class NotifyAboutServerOpeningAction extends Action {
    private int openedServer;

    public NotifyAboutServerOpeningAction(String appID, String userID, int openedServer) {
        super(appID, userID);
        this.openedServer = openedServer;
    }

    public int getOpenedServer() {
        return openedServer;
    }
}
