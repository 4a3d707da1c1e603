/*
 * Action requesting a page of a server's event history. The offset is 0 unless the four-argument
 * constructor sets it, and the limit is always 20.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetVdsEventsHistoryAction extends Action {
    private int serverID;
    private int offset = 0;
    private int limit = 20;

    public GetVdsEventsHistoryAction(String appID, String userID, int serverID) {
        super(appID, userID);
        this.userID = userID;
        this.serverID = serverID;
    }

    public GetVdsEventsHistoryAction(String appID, String userID, int serverID, int offset) {
        super(appID, userID);
        this.serverID = serverID;
        // Only this constructor sets offset and there is no setter, so each different offset needs
        // a new action.
        this.offset = offset;
    }

    public int getServerID() {
        return serverID;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
