/*
 * Places the boot mode's string value inside a nested configuration object created with the
 * instance; a null mode throws NullPointerException.
 */
package com.bravivel.timewebsdk.beans.request.vds;

import com.bravivel.timewebsdk.beans.enums.vds.BootMode;

public class PutSetBootMode {
    private Configuration configuration = new Configuration();

    public PutSetBootMode(BootMode bootMode) {
        this.configuration.vds_boot = bootMode.getValue();
    }

    private class Configuration {
        private String vds_boot;
    }
}
