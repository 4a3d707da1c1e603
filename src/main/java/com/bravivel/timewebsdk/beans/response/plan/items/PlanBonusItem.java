/*
 * Value holder for a plan bonus: its id and name, set by the constructor and read through
 * IPlanBonus.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import com.bravivel.timewebsdk.beans.response.plan.interfaces.IPlanBonus;

public class PlanBonusItem implements IPlanBonus {
    private int id;
    private String name;

    public PlanBonusItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
