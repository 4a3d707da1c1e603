/*
 * A license with a string id, a caption and an integer cost, as returned by the app and
 * requirements models.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

public interface IModelLicense {
    String getID();
    String getCaption();
    int getCost();
}
