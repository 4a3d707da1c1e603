/*
 * Builds the grouped list of tariff plans the user can move to from the current plan. The
 * constructor removes the current plan and any plan whose likeId points to it, and indexes yearly
 * plans by id. It then attaches each monthly plan to the yearly plan whose id equals its likeId,
 * and keeps monthly plans with no such partner in a separate map. Yearly plans and unmatched
 * monthly plans are then sorted by plan type into four groups, always in the order MAIN, BITRIX,
 * SPECIAL, OTHER.
 */
package com.bravivel.timewebsdk.beans.response.plan.modify_objs;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.enums.PlanType;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanGroup;
import com.bravivel.timewebsdk.beans.response.plan.items.AvailableTariffPlanItem;
import com.bravivel.timewebsdk.beans.response.plan.items.PlanGroupItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AvailableTariffPlanModifyObj {

    private List<PlanGroupItem> groupItems;
    private HashMap<Integer, AvailableTariffPlanItem> yearPlans;
    private HashMap<Integer, AvailableTariffPlanItem> onlyMonthPlans;

    public AvailableTariffPlanModifyObj(List<AvailableTariffPlanItem> list, int currentTariffId) {
        groupItems = new ArrayList<>();
        yearPlans = new HashMap<>();
        onlyMonthPlans = new HashMap<>();

        // The yearly pass has to finish before the monthly pass, because the monthly pass looks up
        // its partner in yearPlans.
        for (AvailableTariffPlanItem item : list) {
            if (item.getId() != currentTariffId
                    && item.getLikeId() != currentTariffId
                    && item.getPeriod().equals(PlanPeriod.YEAR)) {
                yearPlans.put(item.getId(), item);
            }
        }

        for (AvailableTariffPlanItem item : list) {
            if (item.getId() != currentTariffId
                    && item.getLikeId() != currentTariffId
                    && item.getPeriod().equals(PlanPeriod.MONTH)) {

                // Example: a monthly plan with likeId 7 is attached to yearly plan 7 and is not
                // listed on its own, while a monthly plan with likeId 9 and no yearly plan 9 goes
                // to onlyMonthPlans.
                if (yearPlans.containsKey(item.getLikeId())) {
                    yearPlans.get(item.getLikeId()).setLikePlan(item);
                } else {
                    onlyMonthPlans.put(item.getId(), item);
                }

            }
        }

        // HashMap iteration order is unspecified, so plans inside a group are not in id or input
        // order.
        List<AvailableTariffPlanItem> plans = new ArrayList<>();
        plans.addAll(yearPlans.values());
        plans.addAll(onlyMonthPlans.values());

        PlanGroupItem groupMainPlans = new PlanGroupItem(PlanType.MAIN);
        PlanGroupItem groupBitrixPlans = new PlanGroupItem(PlanType.BITRIX);
        PlanGroupItem groupSpecialPlans = new PlanGroupItem(PlanType.SPECIAL);
        PlanGroupItem groupOtherPlans = new PlanGroupItem(PlanType.OTHER);

        for (AvailableTariffPlanItem plan : plans) {
            // A plan type without a case here ends up in no group, and a null plan type makes the
            // switch throw NullPointerException.
            switch (plan.getPlanType()) {
                case MAIN:
                    groupMainPlans.addPlan(plan);
                    break;
                case BITRIX:
                    groupBitrixPlans.addPlan(plan);
                    break;
                case SPECIAL:
                    groupSpecialPlans.addPlan(plan);
                    break;
                case OTHER:
                    groupOtherPlans.addPlan(plan);
                    break;
            }
        }

        // All four groups are added even when they are empty.
        groupItems.add(groupMainPlans);
        groupItems.add(groupBitrixPlans);
        groupItems.add(groupSpecialPlans);
        groupItems.add(groupOtherPlans);

    }

    public List<IPlanGroup> getGroups() {
        // The list is a new copy, so callers cannot change which groups are held, but the group
        // objects themselves are shared.
        return new ArrayList<IPlanGroup>(groupItems);
    }
}
