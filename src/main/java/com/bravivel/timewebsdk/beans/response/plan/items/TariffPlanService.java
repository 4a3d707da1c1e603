/*
 * Models an adjustable commercial service on a position scale with a per-step price. The
 * constructor normalises positions by service type. CPU and MySQL load limits start used at the
 * start position. Other services, apart from mail, with an end of 999 or more become UNLIMITED
 * with all positions zeroed. getProgressPercent reads that state and type to choose how the
 * percentage is computed.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.enums.TariffServiceState;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.ITariffPlanService;
import com.google.common.collect.ComparisonChain;

public class TariffPlanService implements ITariffPlanService {

    private CommercialService type;
    /**
     * Stays LIMITED unless the constructor switches it to UNLIMITED.
     */
    private TariffServiceState state = TariffServiceState.LIMITED;
    private int startPos;
    private int endPos;
    private int overQuotaPos;
    private int usedPos;
    private int costPerOneStep;
    private int oneStepRange;

    public TariffPlanService(CommercialService type, int start, int overQuotaPos, int end, int used, int costPerOneStep, int oneStepRange) {
        this.type = type;
        this.startPos = start;
        this.endPos = end;
        this.overQuotaPos = overQuotaPos;
        this.usedPos = used;
        this.costPerOneStep = costPerOneStep;
        this.oneStepRange = oneStepRange;

        // For load-limit types the used position passed in is replaced by the start position.
        if (type.equals(CommercialService.INCREASING_CPU_LOAD_LIMIT) ||
                type.equals(CommercialService.INCREASING_MYSQL_LOAD_LIMIT)) {
            this.usedPos = start;
        } else if (end >= 999 && type != CommercialService.ADDITIONAL_MAIL_GBS) {
            this.startPos = 0;
            this.endPos = 0;
            this.overQuotaPos = 0;
            state = TariffServiceState.UNLIMITED;
        }
    }

    @Override
    public CommercialService getServiceType() {
        return type;
    }

    @Override
    public TariffServiceState getServiceState() {
        return state;
    }

    @Override
    public int getStartPosition() {
        return startPos;
    }

    @Override
    public int getQuotaUsedPos() {
        return overQuotaPos;
    }

    @Override
    public int getRealUsedPos() {
        return usedPos;
    }

    @Override
    public int getEndPosition() {
        return endPos;
    }

    @Override
    public int getCost(int to) {
        // Linear price, for example 25 per step times 4 gives 100.
        return costPerOneStep * to;
    }

    @Override
    public int getOneStepRange() {
        return oneStepRange;
    }

    @Override
    public int getProgressPercent(int to) {
        // Unlimited services always report 0 percent.
        if (state.equals(TariffServiceState.UNLIMITED))
            return 0;

        int realTo;
        // Clamps the target into the start..end range before either formula runs.
        if (to < startPos)
            realTo = startPos;
        else if (to > endPos) {
            realTo = endPos;
        } else {
            realTo = to;
        }

        if (type.equals(CommercialService.INCREASING_CPU_LOAD_LIMIT) ||
                type.equals(CommercialService.INCREASING_MYSQL_LOAD_LIMIT)) {
            // Load limits show how far the target lies along the scale: start 10, end 50 and
            // target 30 give 20 / 0.4 = 50; at or beyond the end the result is 100.
            if (realTo == 0 && endPos == 0) {
                return 0;
            } else if (realTo >= endPos) {
                return 100;
            } else if (realTo > startPos && realTo - startPos != 0) {
                return (int) ((realTo - startPos) / (double) ((endPos - startPos) / (double) 100));
            } else return 0;
        } else {
            // Other services show used as a share of the target: used 3 and target 12 give 25; a
            // target of 0 gives 0 and avoids division by zero.
            if (realTo == 0) {
                return 0;
            }
            return (usedPos * 100) / realTo;
        }
    }

    @Override
    public int compareTo(ITariffPlanService another) {
        // Orders by the service type's comparator position; a null argument compares as equal.
        return another == null ? 0 : ComparisonChain.start()
                .compare(getServiceType().getComparatorPosition(), another.getServiceType().getComparatorPosition())
                .result();
    }
}
