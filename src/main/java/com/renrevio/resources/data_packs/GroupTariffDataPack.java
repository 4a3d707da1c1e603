/*
 * Data pack carrying a list of available tariff plans and a user ID. The list is kept by
 * reference, so later changes to the caller's list show through getTariffPlanList.
 */
package com.renrevio.resources.data_packs;

import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAvailableTariffPlan;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

import java.util.List;

public class GroupTariffDataPack implements DataPack {

    private List<IAvailableTariffPlan> tariffPlanList;
    private String userID;

    public GroupTariffDataPack(List<IAvailableTariffPlan> tariffPlanList, String userID) {
        this.tariffPlanList = tariffPlanList;
        this.userID = userID;
    }

    public List<IAvailableTariffPlan> getTariffPlanList() {
        return tariffPlanList;
    }

    public String getUserID() {
        return userID;
    }
}
