/*
 * Pairs an integer quota with an integer sum; IModelFinanceReport exposes one.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

public interface IModelVdsPostQuota {
    int getPostQuota();

    int getSumm();
}
