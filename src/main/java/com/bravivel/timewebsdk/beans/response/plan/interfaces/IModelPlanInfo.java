package com.bravivel.timewebsdk.beans.response.plan.interfaces;

/**
 * Plan data that can also expose a paired like plan.
 */
public interface IModelPlanInfo extends IModelLikePlanInfo{

    IModelLikePlanInfo getLikePlan();


}
