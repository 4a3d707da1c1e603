/*
 * Bundles a server ID, an IP address string and a reverse zone string into one Action.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class SetVdsIpReverseZoneAction extends Action {

    private int serverID;
    private String ip;
    private String reverseZone;

    /**
     * The zone parameter is stored as reverseZone. Neither string is checked here, so null or
     * empty values pass through unchanged.
     */
    public SetVdsIpReverseZoneAction(String modelId, String nameOfActionClass, int serverID, String ip, String zone) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
        this.ip = ip;
        this.reverseZone = zone;
    }

    public int getServerID() {
        return serverID;
    }

    public String getIp() {
        return ip;
    }

    public String getReverseZone() {
        return reverseZone;
    }
}
