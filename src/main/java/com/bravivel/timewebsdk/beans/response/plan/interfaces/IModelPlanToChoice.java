package com.bravivel.timewebsdk.beans.response.plan.interfaces;

import com.bravivel.timewebsdk.beans.enums.PlanType;

/**
 * What a selectable plan reports: whether only short info exists, and its type.
 */
public interface IModelPlanToChoice {

    boolean hasShortInfo();

    PlanType getPlanType();

}
