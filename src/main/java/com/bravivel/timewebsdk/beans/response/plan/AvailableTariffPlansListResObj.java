/*
 * Typed response list of AvailableTariffPlanItem entries, adding nothing to the generic response
 * behavior.
 */
package com.bravivel.timewebsdk.beans.response.plan;

import com.bravivel.timewebsdk.beans.response.plan.items.AvailableTariffPlanItem;
import com.bravivel.timewebsdk.beans.response.response;

public class AvailableTariffPlansListResObj extends response<AvailableTariffPlanItem> {
}
