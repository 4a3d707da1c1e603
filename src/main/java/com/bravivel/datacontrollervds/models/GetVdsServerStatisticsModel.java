/*
 * Result model that carries the originating Action and one IModelVdsStatistics object. The object
 * is stored by reference, with no null check, and returned as is from getStatistics.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsServerStatisticsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatistics;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetVdsServerStatisticsModel extends Model implements GetVdsServerStatisticsModelID {

    private IModelVdsStatistics statistics;

    public GetVdsServerStatisticsModel(Action action, IModelVdsStatistics statistics) {
        super(action);
        this.statistics = statistics;
    }

    public IModelVdsStatistics getStatistics() {
        return statistics;
    }
}
