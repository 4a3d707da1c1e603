/*
 * Cost of a plan: its id, commercial services list and a monthly rate returned as a rounded
 * integer.
 */
package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.account.items.CommercialServiceItem;

import java.util.List;

public class PlanCostResObj extends BaseResponse {

    private int planId;
    private double monthly_rate;
    private List<CommercialServiceItem> commercial_services;

    public int getPlanId() {
        return planId;
    }

    public List<CommercialServiceItem> getCommercialServices() {
        return commercial_services;
    }

    /**
     * Adding 0.5 then truncating rounds half up for non-negative rates: 12.5 gives 13, 12.49 gives
     * 12.
     */
    public int getMonthlyRate() {
        return (int) (monthly_rate + 0.5);
    }
}
