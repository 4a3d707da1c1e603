/*
 * Result model built from one TariffPlanServices object. The constructor keeps the object and
 * reads its plan info once, while getPlanServices asks the kept object for its service list on
 * every call.
 */
package com.bravivel.datacontrollerhosting.models.tariff;

import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.GetHostingTariffServicesModelID;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelPlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.bravivel.timewebsdk.beans.response.plan.modify_objs.TariffPlanServices;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetHostingTariffServicesModel extends Model implements GetHostingTariffServicesModelID {
    private TariffPlanServices services;
    private IModelPlanInfo planInfo;

    public GetHostingTariffServicesModel(Action action, TariffPlanServices services) {
        super(action);
        this.services = services;
        // The plan info is captured here at construction, so services must be non-null or the
        // constructor throws NullPointerException.
        planInfo = services.getPlan();
    }

    public List<ITariffPlanService> getPlanServices() {
        return services.getServices();
    }

    public IModelPlanInfo getPlanInfo() {
        return planInfo;
    }
}
