/*
 * Full plan info: every LikePlanInfoResObj field plus a similar plan attached separately through
 * setLikePlanInfo and read back with getLikePlan.
 */
package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelLikePlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelPlanInfo;

@SuppressWarnings("unused")
public class PlanInfoResObj extends LikePlanInfoResObj implements IModelPlanInfo {

    /**
     * Информация по похожему плану
     */
    private IModelLikePlanInfo likePlanInfo;

    @Override
    public IModelLikePlanInfo getLikePlan() {
        return likePlanInfo;
    }

    /**
     * The stored object is not derived from like_id in this class; callers attach it themselves.
     */
    public void setLikePlanInfo(IModelLikePlanInfo likePlanInfo) {
        this.likePlanInfo = likePlanInfo;
    }
}
