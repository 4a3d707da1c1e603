/*
 * Stores the given name as the caption of a nested configuration object created at construction.
 */
package com.bravivel.timewebsdk.beans.request.vds;

public class PutSetServerName {
    private Configuration configuration = new Configuration();

    public PutSetServerName(String name) {
        configuration.caption = name;
    }

    private class Configuration{
        private String caption;
    }
}
