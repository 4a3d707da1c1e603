/*
 * Contract for an adjustable service drawn on a position scale: start, quota-used, real-used and
 * end positions, plus a step size.
 */
package com.bravivel.timewebsdk.beans.response.plan.interfaces;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.TariffServiceState;

public interface ITariffPlanService extends Comparable<ITariffPlanService> {

    CommercialService getServiceType();

    TariffServiceState getServiceState();

    int getStartPosition();

    int getQuotaUsedPos();

    int getRealUsedPos();

    int getEndPosition();

    /**
     * Price for moving the service to position or amount to, as each implementation defines it.
     */
    int getCost(int to);

    int getOneStepRange();

    /**
     * Fill percentage for a target position; the base implementation clamps it to the scale first.
     */
    int getProgressPercent(int to);

}
