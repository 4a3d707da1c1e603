/*
 * Tariff plan item built from server data on top of PlanInfoResObj, which supplies the period,
 * like plan and yearly rate used here. setBonuses must run after the period is set. It stores the
 * bonuses, builds the bonus text, and seeds the checked flag from whether this plan is yearly. The
 * year and month views pick either this plan or its like plan by period. Discount, the checked
 * fallback and the sort order are built from those views and the yearly rate.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.PlanPeriod;
import com.bravivel.timewebsdk.beans.enums.PlanType;
import com.bravivel.timewebsdk.beans.response.plan.PlanInfoResObj;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAvailableTariffPlan;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IModelLikePlanInfo;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanBonus;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AvailableTariffPlanItem extends PlanInfoResObj implements IAvailableTariffPlan {

    /**
     * Bonus lists start empty and are replaced by copies in the setters, so later changes to the
     * caller's list do not reach them.
     */
    private List<IPlanBonus> bonuses = new ArrayList<>();
    private List<IPlanBonus> likeBonuses = new ArrayList<>();

    private double disk_space_limit;                            // "disk_space_limit": 6.0
    private String group_name;                                  // "group_name": "postal",
    private double rate_monthly;                            // 0.0
    private String type;
    private String latin_name;                                  // "latin_name": "bitrix_s",
    private String name;                                        // "name": "локальный сайт",
    private String formatedBonuses;

    private Integer next_plan_id;
    private double users_limit;
    private double sites_limit;
    private double email_limit;
    /**
     * Three states: null until setBonuses or setChecked runs, after which an explicit value wins.
     */
    private Boolean isChecked;




    private double db_limit;


    /**
     * Calls getPeriod().equals, so the period must already be set; a yearly plan starts checked,
     * any other starts unchecked.
     */
    public void setBonuses(List<PlanBonusItem> bonuses){
        this.bonuses = new ArrayList<>(bonuses);
        // A set drops duplicate bonus names, so the order in the text is not tied to the list
        // order.
        final Set<String> bonusesSet = new HashSet<>();
        for (IPlanBonus bonus : bonuses){
            bonusesSet.add(bonus.getName());
        }
        this.formatedBonuses = prepareBonuses(bonusesSet);
        this.isChecked = getPeriod().equals(PlanPeriod.YEAR);
    }
    public void setLikePlan(IModelLikePlanInfo likePlanInfo){
        super.setLikePlanInfo(likePlanInfo);
    }

    public void setLikePlanBonuses(List<PlanBonusItem> likePlanBonuses){
        this.likeBonuses = new ArrayList<>(likePlanBonuses);
    }


    @Override
    public String getPlanName() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPlanGroup() {
        // An empty or null group is reported as the name of PlanType.OTHER.
        if (TextUtils.isEmpty(group_name)){
            return PlanType.OTHER.name();
        }
        return group_name;
    }

    @Override
    public int getRateMonthly() {
        // Rounds up, so 299.01 gives 300.
        return (int) Math.ceil(rate_monthly);
    }

    @Override
    public boolean hasShortInfo() {
        // Short info means no paired like plan is attached.
        return getLikePlan() == null;
    }

    @Override
    public PlanType getPlanType(){
        if (TextUtils.isEmpty(getPlanGroup())) {
            return PlanType.OTHER;
        }

        // hosting maps to MAIN; bitrix, bone and premium map to BITRIX; parking and postal map to
        // SPECIAL; every other group, including the OTHER fallback, maps to OTHER.
        switch (getPlanGroup()) {
            case "hosting":
                return PlanType.MAIN;
            case "bitrix":
            case "bone":
            case "premium":
                return PlanType.BITRIX;
            case "parking":
            case "postal":
                return PlanType.SPECIAL;
            default:
                return PlanType.OTHER;
        }
    }

    @Override
    public int compareTo(IAvailableTariffPlan another) {
        // Orders by yearly rate only, cheapest first; plans with equal yearly rates compare as
        // equal.
        return ComparisonChain.start()
                .compare(getRateYearly(), another.getRateYearly())
                .result();
    }

    @Override
    public double getDiskSpaceLimit() {
        // Scales the stored value down by 1000, so 6000 gives 6.0; zero is returned unchanged.
        return disk_space_limit == 0 ? disk_space_limit : disk_space_limit / 1000;
    }

    @Override
    public int getSitesLimit() {
        // The limits are stored as doubles and truncated here, so 2.9 gives 2.
        return (int) sites_limit;
    }

    @Override
    public int getEmailBoxLimit() {
        return (int) email_limit;
    }

    @Override
    public int getMySqlLimit() {
        return (int) db_limit;
    }

    @Override
    public int getUsersLimit() {
        return (int) users_limit;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isChecked() {
        // Before any value is set, a plan counts as checked whenever a yearly variant is
        // reachable.
        if (isChecked == null){
            return getYearPlan() != null;
        }
        return isChecked;
    }

    /**
     * Each name becomes " .name," and the final comma is cut, so {A, B} gives " .A, .B"; an empty
     * collection gives "".
     */
    private String prepareBonuses(Collection<String> bonuses) {
        StringBuilder builder = new StringBuilder();
        for (String bonus : bonuses) {
            builder.append(" .");
            builder.append(bonus);
            builder.append(",");
        }
        String description = "";
        if (builder.length() > 0) {
            builder.delete(builder.length() - 1, builder.length());
            description = builder.toString();
        }
        return description;
    }

    @Override
    public int getDiscount() {
        final IModelLikePlanInfo monthPlan = getMonthPlan();
        final IModelLikePlanInfo yearPlan = getYearPlan();
        // Yearly rate of the monthly variant minus that of the yearly variant, for example 1200 -
        // 1000 = 200; 0 unless both variants exist.
        return (monthPlan != null && yearPlan != null) ? (monthPlan.getRateYearly() - yearPlan.getRateYearly()) : 0;
    }

    @Override
    public String getBonusesFormatted() {
        return formatedBonuses;
    }

    @Override
    public IModelLikePlanInfo getYearPlan() {
        // This plan wins if its own period matches; otherwise the like plan is used if its period
        // matches, and null is returned when neither does.
        if (getPeriod().equals(PlanPeriod.YEAR)){
            return this;
        } else if (getLikePlan() != null && getLikePlan().getPeriod().equals(PlanPeriod.YEAR)){
            return getLikePlan();
        }
        return null;
    }

    @Override
    public IModelLikePlanInfo getMonthPlan() {
        // Same choice as getYearPlan, but for the MONTH period.
        if (getPeriod().equals(PlanPeriod.MONTH)){
            return this;
        } else if (getLikePlan() != null && getLikePlan().getPeriod().equals(PlanPeriod.MONTH)){
            return getLikePlan();
        }
        return null;
    }
}
