/*
 * Read-only view of an installable application: id, license, description, owning operating system
 * id, minimum RAM and type.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.AppType;

public interface IModelApp {
    int getID();
    IModelLicense getLicence();
    String getName();
    String getDescription();
    int getOsID();
    int getMinRam();
    AppType getType();
}
