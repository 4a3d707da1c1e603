/*
 * Read-only view of one account service: its id, group, linked VDS, cost, end date, and whether it
 * is active or awaits payment.
 */
package com.bravivel.timewebsdk.beans.response.plan.interfaces;

import java.util.Date;

public interface IAccountService {

    long getID();

    String getGroup();

    String getServiceName();

    int getVdsID();

    int getCost();

    String getDescription();

    Date getEndDate();

    boolean shouldBePaid();

    boolean isActivated();
}
