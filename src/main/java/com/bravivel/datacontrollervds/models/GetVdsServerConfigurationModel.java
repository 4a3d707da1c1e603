/*
 * Result model pairing the originating Action with one IModelVdsConfiguration.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerConfigurationModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsConfiguration;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsServerConfigurationModel extends Model implements GetVdsServerConfigurationModelID {

    private IModelVdsConfiguration configuration;

    /**
     * The configuration reference is kept without copying or null checks, so getConfiguration
     * returns exactly what was passed in.
     */
    public GetVdsServerConfigurationModel(Action action, IModelVdsConfiguration configuration) {
        super(action);
        this.configuration = configuration;
    }

    public IModelVdsConfiguration getConfiguration() {
        return configuration;
    }
}
