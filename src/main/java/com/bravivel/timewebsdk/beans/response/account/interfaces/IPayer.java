/*
 * Base view shared by both payer kinds, giving a payer id and a hidden flag.
 */
package com.bravivel.timewebsdk.beans.response.account.interfaces;

public interface IPayer {

    int getPayerId();

    boolean isHidden();
}
