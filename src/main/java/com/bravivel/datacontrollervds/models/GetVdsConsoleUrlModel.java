/*
 * Result model holding the Action and a console URL string. The string is stored and returned
 * unchanged, with no check for null or format.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsConsoleUrlModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsConsoleUrlModel extends Model implements GetVdsConsoleUrlModelID {

    private String consoleUrl;

    public GetVdsConsoleUrlModel(Action action, String consoleUrl) {
        super(action);
        this.consoleUrl = consoleUrl;
    }

    public String getConsoleUrl() {
        return consoleUrl;
    }
}
