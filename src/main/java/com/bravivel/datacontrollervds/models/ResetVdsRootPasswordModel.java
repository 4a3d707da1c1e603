/*
 * Holds the server ID and the list of email addresses for a root password reset. Both are set once
 * in the constructor and read through getters.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.ResetVdsRootPasswordModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class ResetVdsRootPasswordModel extends Model implements ResetVdsRootPasswordModelID {

    private int serverID;
    private List<String> emails;

    public ResetVdsRootPasswordModel(Action action, int serverID, List<String> emails) {
        super(action);
        // The ID is a primitive int, so it can never be null, but zero or negative values pass
        // through unchecked.
        this.serverID = serverID;
        this.emails = emails;
    }

    public int getServerID() {
        return serverID;
    }

    public List<String> getEmails() {
        return emails;
    }
}
