/*
 * Tariff plan offered for selection, with resource limits, a checked flag that callers can change,
 * a bonus text, links to its yearly and monthly variants, and an ordering between plans.
 */
package com.bravivel.timewebsdk.beans.response.plan.interfaces;

public interface IAvailableTariffPlan extends IModelPlanToChoice, IModelPlanInfo, Comparable<IAvailableTariffPlan> {

    double getDiskSpaceLimit();

    int getSitesLimit();

    int getEmailBoxLimit();

    int getMySqlLimit();

    int getUsersLimit();

    void setChecked(boolean isChecked);

    boolean isChecked();

    int getDiscount();

    String getBonusesFormatted();

    IModelLikePlanInfo getYearPlan();

    IModelLikePlanInfo getMonthPlan();


}
