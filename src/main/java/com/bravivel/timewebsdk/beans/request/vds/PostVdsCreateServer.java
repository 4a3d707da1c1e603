package com.bravivel.timewebsdk.beans.request.vds;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;

/**
 * Field names are the request keys; group_id is a primitive, so it defaults to 0 unless setGroupId
 * is called.
 */
public class PostVdsCreateServer {
    /**
     * Transient keeps the license out of serialized output while still exposing it to callers
     * through getAppLicense.
     */
    private transient IModelLicense appLicense;
    private Integer preset_id;
    private String name;
    private String comment;
    private int group_id;
    private Configuration configuration;

    /**
     * With one of predefined vds presets
     * @param preset_id id of preset
     * @param network_bandwidth network bandwidth
     * @param os id of Operation system
     * @param server_suffix suffix appended to "vds-" in the server name
     */
    public PostVdsCreateServer(Integer preset_id, int network_bandwidth, int os, IModelApp app, String server_suffix) {
        // A null app leaves both the license and the software id null.
        this.appLicense = app == null ? null : app.getLicence();
        this.preset_id = preset_id;
        this.name = "vds-"+server_suffix;
        // Preset mode leaves cpu, ram and disk null so the preset defines them.
        this.configuration = new Configuration(null, null, null, network_bandwidth, os, app);
    }

    /**
     * With custom vds settings
     * @param xen_cpu count of cpu
     * @param xen_ram size of ram
     * @param disk_size size of drive
     * @param network_bandwidth network bandwidth
     * @param os id of Operation system
     * @param server_suffix suffix appended to "vds-" in the server name
     */
    public PostVdsCreateServer(int xen_cpu, int xen_ram, int disk_size, int network_bandwidth, int os, IModelApp app, String server_suffix) {
        // No preset_id here; it stays null and only the custom sizes are sent.
        this.appLicense = app == null ? null : app.getLicence();
        // For example, suffix "7" gives the name "vds-7".
        this.name = "vds-"+server_suffix;
        this.configuration = new Configuration(xen_cpu, xen_ram, disk_size, network_bandwidth, os, app);
    }

    public IModelLicense getAppLicense(){
        return appLicense;
    }

    public void setGroupId(int id) {
        group_id = id;
    }

    /**
     * The name goes into configuration.caption, not the top-level name field set by the
     * constructor.
     */
    public void setInfo(String name, String comment) {
        this.comment = comment;
        this.configuration.caption  = name;
    }

    private class Configuration {
        private Integer xen_cpu;
        private Integer xen_ram;
        private Integer disk_size;
        private int network_bandwidth;
        private Integer software;
        private int os;
        private String caption;

        public Configuration(Integer xen_cpu, Integer xen_ram, Integer disk_size, int network_bandwidth, int os, IModelApp app) {
            this.xen_cpu = xen_cpu;
            this.xen_ram = xen_ram;
            this.disk_size = disk_size;
            this.network_bandwidth = network_bandwidth;
            this.software = app == null ? null : app.getID();
            this.os = os;
        }
    }
}
