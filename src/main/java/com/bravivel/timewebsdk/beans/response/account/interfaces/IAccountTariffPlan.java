/*
 * Read-only view of an account's tariff: its plan, a second plan from getLikeTarriffPlan, service
 * quotas and a fee rate.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface IAccountTariffPlan {

    ITariffPlan getTariffPlan();

    ITariffPlan getLikeTarriffPlan();

    ITariffPlanServices getTariffServices();

    int getFeeRate();
}
