package com.bravivel.timewebsdk.beans.response.plan.interfaces;

import com.bravivel.timewebsdk.beans.enums.PlanType;

import java.util.List;

/**
 * A named group of available tariff plans that share one plan type.
 */
public interface IPlanGroup {

    String getName();

    PlanType getGroupType();

    List<IAvailableTariffPlan> getPlans();

}
