/*
 * Builds a server configuration change from up to four optional parts: a preset id, a VDS block of
 * CPU, RAM and bandwidth, an SSD block of add, change and remove lists, and an IP block.
 * Constructors fill different starting parts, and later method calls extend the SSD and IP blocks,
 * creating each on first use. Untouched parts stay null.
 */
package com.bravivel.timewebsdk.beans.request.vds;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;

import java.util.Arrays;

public class PutSetCommonConfig {
    private Integer preset_id;
    private VDS vds;
    private SSD ssd;
    private Ip ip;

    /**
     * V4 gives addIps(1, 0) and V6 gives addIps(0, 1); any other version passes (0, 0), which
     * creates an Ip whose add stays null.
     */
    public PutSetCommonConfig(IPVersion version) {
        addIps(version.equals(IPVersion.V4) ? 1 : 0,
                version.equals(IPVersion.V6) ? 1 : 0);
    }

    public PutSetCommonConfig(Integer xen_cpu, Integer xen_ram, Integer network_bandwidth) {
        // With all three null the early return leaves vds null; if any is given, the missing ones
        // stay null inside the block.
        if(null == xen_cpu && null == xen_ram && null == network_bandwidth) return;
        vds = new VDS(xen_cpu, xen_ram, network_bandwidth);
    }

    public PutSetCommonConfig(IModelVdsPreset preset, Integer network_bandwidth) {
        // The VDS block is always created here, carrying only the bandwidth; a null preset leaves
        // preset_id null.
        this.preset_id = preset == null ? null : preset.getID();
        vds = new VDS(null, null, network_bandwidth);
    }

    public void addSsd(int drive_size){
        if(null == ssd) ssd = new SSD();
        ssd.addSsd(drive_size);
    }

    public void changeSsd(int id, int drive_size){
        if(null == ssd) ssd = new SSD();
        ssd.changeSsd(id, drive_size);
    }

    public void removeSsd(int id){
        if(null == ssd) ssd = new SSD();
        ssd.removeSsd(id);
    }

    public void addIps(int ipv4, int ipv6){
        if(null == ip) ip = new Ip();
        this.ip.addIps(ipv4, ipv6);
    }

    public void removeIp(String ip_address){
        if(null == ip) ip = new Ip();
        ip.removeIp(ip_address);
    }

    public Ip getIp(){
        return ip;
    }

    private class VDS {
        private Integer xen_cpu;
        private Integer xen_ram;
        private Integer network_bandwidth;

        public VDS(Integer xen_cpu, Integer xen_ram, Integer network_bandwidth) {
            this.xen_cpu = xen_cpu;
            this.xen_ram = xen_ram;
            this.network_bandwidth = network_bandwidth;
        }
    }

    private class SSD {
        private Item[] add;
        private ItemWithId[] change;
        private int[] remove;

        /**
         * Each list grows by copying into an array one longer and appending, so call order is kept
         * and duplicates are not merged: addSsd(10) then addSsd(20) gives add of 10 then 20.
         */
        public void changeSsd(int id, int drive_size) {
            if(null == change) {
                change = new ItemWithId[1];
                change[0] = new ItemWithId(id, drive_size);
            } else {
                change = Arrays.copyOf(change, change.length + 1);
                change[change.length - 1] = new ItemWithId(id, drive_size);
            }
        }

        public void addSsd(int drive_size) {
            if(null == add) {
                add = new Item[1];
                add[0] = new Item(drive_size);
            } else {
                add = Arrays.copyOf(add, add.length + 1);
                add[add.length - 1] = new Item(drive_size);
            }
        }

        public void removeSsd(int id) {
            if(null == remove) {
                remove = new int[1];
                remove[0] = id;
            } else {
                remove = Arrays.copyOf(remove, remove.length + 1);
                remove[remove.length - 1] = id;
            }
        }

        private class Item{
            private int drive_size;

            public Item(int drive_size) {
                this.drive_size = drive_size;
            }
        }

        private class ItemWithId extends Item{
            private int id;

            public ItemWithId(int id, int drive_size) {
                super(drive_size);
                this.id = id;
            }
        }
    }

    public class Ip {
        private String[] remove;
        private Add add;

        private Ip() {}

        public void addIps(int ipv4, int ipv6){
            // Each call replaces add with one shape chosen by which counts are nonzero: addIps(2,
            // 0) gives AddIpv4, addIps(1, 3) gives AddIps, and addIps(0, 0) leaves any earlier add
            // in place.
            if(ipv4 != 0 && ipv6 != 0) this.add = new AddIps(ipv4, ipv6);
            else if(ipv4 != 0) this.add = new AddIpv4(ipv4);
            else if(ipv6 != 0) this.add = new AddIpv6(ipv6);
        }

        /**
         * Appends like the SSD lists, so the same address passed twice appears twice.
         */
        public void removeIp(String ip_address){
            if(null == this.remove) {
                this.remove = new String[1];
                this.remove[0] = ip_address;
            } else {
                this.remove = Arrays.copyOf(this.remove, this.remove.length + 1);
                this.remove[this.remove.length - 1] = ip_address;
            }
        }

        /**
         * Empty base type that lets the single add field hold any of the three shapes below.
         */
        private class Add{}

        public class AddIpv4 extends Add{
            private int ipv4;

            public AddIpv4(int ipv4) {
                this.ipv4 = ipv4;
            }
        }

        public class AddIpv6 extends Add{
            private int ipv6;

            public AddIpv6(int ipv6) {
                this.ipv6 = ipv6;
            }
        }

        public class AddIps extends Add{
            private int ipv4;
            private int ipv6;

            public AddIps(int ipv4, int ipv6) {
                this.ipv4 = ipv4;
                this.ipv6 = ipv6;
            }
        }
    }
}
