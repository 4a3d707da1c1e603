/*
 * Bundles the monthly rate, the current tariff plan, a second comparable plan and that plan's
 * services into one account-tariff view. The constructor takes all four responses and stores them
 * without checks. The interface getters hand them back directly, and getInjectedResponses lists
 * some of them for the caller.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.account.TariffPlanResObj;
import com.bravivel.timewebsdk.beans.response.account.TariffPlanServiceResObj;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IAccountTariffPlan;
import com.bravivel.timewebsdk.beans.response.account.interfaces.ITariffPlan;
import com.bravivel.timewebsdk.beans.response.account.interfaces.ITariffPlanServices;

import java.util.ArrayList;
import java.util.List;

public class AccountTariffPlanModifyObj implements IModifyObject, IAccountTariffPlan {
    private AccountMonthlyFreeResObj monthlyFreeResObj;
    private TariffPlanResObj planInfo;
    private TariffPlanResObj likePlanInfo;
    private TariffPlanServiceResObj tariffServiceResObj;

    public AccountTariffPlanModifyObj(AccountMonthlyFreeResObj monthlyFreeResObj, TariffPlanResObj planInfo, TariffPlanResObj likePlanInfo, TariffPlanServiceResObj tariffServiceResObj) {
        this.monthlyFreeResObj = monthlyFreeResObj;
        this.planInfo = planInfo;
        this.likePlanInfo = likePlanInfo;
        this.tariffServiceResObj = tariffServiceResObj;
    }

    /**
     * Builds a fresh list of three responses in a fixed order: rate, plan, then services.
     * likePlanInfo is not in the list.
     */
    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> responses = new ArrayList<>();
        responses.add(monthlyFreeResObj);
        responses.add(planInfo);
        responses.add(tariffServiceResObj);
        return responses;
    }

    /**
     * Delegates to the floored rate, so a null monthlyFreeResObj throws here.
     */
    @Override
    public int getFeeRate() {
        return monthlyFreeResObj.getRate();
    }

    @Override
    public ITariffPlan getTariffPlan() {
        return planInfo;
    }

    @Override
    public ITariffPlan getLikeTarriffPlan() {
        return likePlanInfo;
    }

    @Override
    public ITariffPlanServices getTariffServices() {
        return tariffServiceResObj;
    }
}
