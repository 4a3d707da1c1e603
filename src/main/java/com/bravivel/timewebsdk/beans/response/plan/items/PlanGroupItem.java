/*
 * Collects available tariff plans under one plan type. Plans are added one at a time and handed
 * out sorted by yearly rate.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import com.bravivel.timewebsdk.beans.enums.PlanType;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAvailableTariffPlan;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlanGroupItem implements IPlanGroup {

    private String name;
    private PlanType planType;
    private List<AvailableTariffPlanItem> planItems = new ArrayList<>();

    public PlanGroupItem(PlanType type) {
        this.planType = type;
    }

    public void addPlan(AvailableTariffPlanItem plan) {
        planItems.add(plan);
    }

    public String getName() {
        return name;
    }

    public PlanType getGroupType() {
        return planType;
    }

    public List<IAvailableTariffPlan> getPlans() {
        // Sorts the stored list itself on every call; the returned list is a new copy, so changes
        // to it leave the group unchanged.
        Collections.sort(planItems);
        return new ArrayList<IAvailableTariffPlan>(planItems);
    }
}
