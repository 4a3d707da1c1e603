/*
 * Wraps one plan id, fixed at construction; no getter exposes it.
 */
package com.bravivel.timewebsdk.beans.request.tafiff;

public class PutChangePlan {
    private int plan_id;

    public PutChangePlan(int plan_id) {
        this.plan_id = plan_id;
    }
}
