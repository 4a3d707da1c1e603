/*
 * Operating system license entry exposed as IModelLicense, where the license string serves as the
 * ID.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;

public class VdsOSLicenseItem implements IModelLicense {

    private String license;
    private int os_id;
    private String os_caption;

    @Override
    public String getID() {
        return license;
    }

    @Override
    public String getCaption() {
        return os_caption;
    }

    @Override
    public int getCost() {
        // The cost is a fixed 320 only when os_id is 37; any other value gives 0.
        return os_id == 37 ? 320 : 0;
    }
}
