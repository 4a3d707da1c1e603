/*
 * Prices extra mail storage using 1, 5 and 10 GB packages. The constructor fixes the scale end at
 * 999 with no per-step cost. addMailService then registers the package services whose costs
 * getCost relies on, so prices stay 0 until packages are added.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import com.bravivel.timewebsdk.beans.enums.CommercialService;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelCommercialService;

import java.util.HashMap;
import java.util.Map;

public class TariffPlanEmailService extends TariffPlanService {

    private Map<Integer, IModelCommercialService> type = new HashMap<>();

    public TariffPlanEmailService(int start, int overQuotaPos, int used, int oneStepRange) {
        // Passes end 999, but because the type is ADDITIONAL_MAIL_GBS the parent keeps the service
        // LIMITED instead of zeroing its positions.
        super(CommercialService.ADDITIONAL_MAIL_GBS, start, overQuotaPos, 999, used, 0, oneStepRange);
    }


    /**
     * Keyed by package size; a repeated size replaces the earlier service and names other than the
     * three packages are ignored.
     */
    public void addMailService(IModelCommercialService service) {
        switch (service.getName()) {
            case ADDITIONAL_MAIL_1_GB:
                type.put(1, service);
                break;
            case ADDITIONAL_MAIL_5_GB:
                type.put(5, service);
                break;
            case ADDITIONAL_MAIL_10_GB:
                type.put(10, service);
                break;
        }
    }


    @Override
    public int getCost(int to) {
        // Cost of the target amount minus cost of what is already covered. With start 10,
        // quota-used 15 and to 17, that is getSum(17) - getSum(5).
        int usedSum = getSum(getQuotaUsedPos() - getStartPosition());
        int toSum = getSum(to);
        return toSum - usedSum;
    }

    // splits the amount into 10, 5 and 1 GB packages and sums their costs
    private int getSum(int to) {
        // Greedy split: 17 gives one ten, one five and two ones. With costs 50, 30 and 8 that sums
        // to 50 + 30 + 16 = 96.
        int count = to;
        // For a non-negative count both branches equal count / 10 in integer division; the same
        // holds for the five split.
        int ten = (count % 10 == 0) ? (count / 10) : ((count - count % 10) / 10);
        count = (count - ten * 10);
        int five = (count % 5 == 0) ? (count / 5) : ((count - count % 5) / 5);
        count = (count - five * 5);
        int one = count;
        // A missing package size adds 0, and its share is not re-split into smaller packages.
        return
                (type.containsKey(10) ? type.get(10).getCosts() * ten : 0) +
                        (type.containsKey(5) ? type.get(5).getCosts() * five : 0) +
                        (type.containsKey(1) ? type.get(1).getCosts() * one : 0);
    }
}
