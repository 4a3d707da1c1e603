package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.response.plan.items.PlanBonusItem;
import com.bravivel.timewebsdk.beans.response.response;

/**
 * Список плановых тарифных бонусов
 */
public class PlanBonusesListResObj extends response<PlanBonusItem> {

    /**
     * Создание списка из одного бонуса
     *
     * @param planBonusId      id бонуса
     * @param planBonusAddDesc описание
     */
    public PlanBonusesListResObj(int planBonusId, String planBonusAddDesc) {
        super();
        // Replaces the inherited list with a single bonus.
        list = new PlanBonusItem[]{new PlanBonusItem(planBonusId, planBonusAddDesc)};
    }
}
