/*
 * Sets an OS id and an optional software id inside a nested configuration object; a null software
 * stays null.
 */
package com.bravivel.timewebsdk.beans.request.vds;

public class PutSetOs {
    private Configuration configuration = new Configuration();

    public PutSetOs(int os, Integer software) {
        this.configuration.os = os;
        this.configuration.software = software;
    }


    private class Configuration {
        private int os;
        private Integer software;
    }
}
