/*
 * Carries the ID of the server to remove, plus an optional SMS hash and SMS code, as one Action.
 * The model ID and action class name go straight to the Action constructor.
 */
package com.bravivel.datacontrollervds.actions;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class RemoveVdsServerAction extends Action {

    private int serverID;
    private String smsHash;
    private String smsCode;

    /**
     * Leaves smsHash and smsCode null. Use the five-argument constructor when both SMS values must
     * travel with the request.
     */
    public RemoveVdsServerAction(String modelId, String nameOfActionClass, int serverID) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
    }

    public RemoveVdsServerAction(String modelId, String nameOfActionClass, int serverID, String smsHash, String smsCode) {
        super(modelId, nameOfActionClass);
        this.serverID = serverID;
        this.smsHash = smsHash;
        this.smsCode = smsCode;
    }

    public int getServerID() {
        return serverID;
    }

    public String getSmsHash() {
        return smsHash;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
