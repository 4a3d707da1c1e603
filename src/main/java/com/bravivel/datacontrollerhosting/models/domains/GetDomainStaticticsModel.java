/*
 * Pairs an Action, passed to the Model superclass, with an IDomainStatistic value that the
 * constructor stores as given.
 */
package com.bravivel.datacontrollerhosting.models.domains;

import com.bravivel.datacontrollerhosting.models._id_interfaces.domains.GetDomainStaticticsModelID;
import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainStatistic;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetDomainStaticticsModel extends Model implements GetDomainStaticticsModelID {

    private IDomainStatistic statistic;

    public GetDomainStaticticsModel(Action action, IDomainStatistic statistic) {
        super(action);
        this.statistic = statistic;
    }

    /**
     * Returns the stored IDomainStatistic itself, despite the Model suffix in the getter's name.
     */
    public IDomainStatistic getStatisticModel() { return statistic;};
}
