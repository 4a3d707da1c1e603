/*
 * Result model for a tariff services update that carries no data of its own. Only the originating
 * action handed to the base Model identifies it.
 */
package com.bravivel.datacontrollerhosting.models.tariff;

import com.bravivel.datacontrollerhosting.models._id_interfaces.tariff.UpdateHostingTariffServicesModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class UpdateHostingTariffServicesModel extends Model implements UpdateHostingTariffServicesModelID {
    public UpdateHostingTariffServicesModel(Action action) {
        super(action);
    }
}
