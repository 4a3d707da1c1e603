package com.bravivel.timewebsdk.beans.response.plan.interfaces;

/**
 * A bonus attached to a plan, identified by id and name.
 */
public interface IPlanBonus {

    int getId();

    String getName();

}
