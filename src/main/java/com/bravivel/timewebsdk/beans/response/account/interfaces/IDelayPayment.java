/*
 * Read-only view of a payment delay: a debit amount, days left, and availability and activity
 * flags.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface IDelayPayment {

    int getDebit();
    boolean isAvailable();
    int getDayToLeft();
    boolean isActive();

}
