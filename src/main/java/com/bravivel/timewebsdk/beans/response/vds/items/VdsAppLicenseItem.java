/*
 * Wraps a software license entry whose license field is already an AppLicenseType and derives the
 * ID and cost from that enum. When license is null, getID gives "" and getCost gives 0, while
 * getType returns the null as it is.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.AppLicenseType;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;

public class VdsAppLicenseItem implements IModelLicense {

    private int os_id;
    private String software_caption;
    private AppLicenseType license;

    public AppLicenseType getType() {
        return license;
    }

    @Override
    public String getID() {
        return license != null ? license.getValue() : "";
    }

    @Override
    public String getCaption() {
        return software_caption;
    }

    @Override
    public int getCost() {
        return license != null ? license.getCost() : 0;
    }
}
