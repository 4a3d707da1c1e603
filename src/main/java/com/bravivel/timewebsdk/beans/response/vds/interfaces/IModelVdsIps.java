/*
 * Lists a server's IP addresses, all together and split by IP version, with the server id and
 * caption.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;

import java.util.List;

public interface IModelVdsIps {
    int getServerID();
    String getServerCaption();
    List<VdsIpItem> getIps();
    List<VdsIpItem> getIpV4();
    List<VdsIpItem> getIpV6();
}
