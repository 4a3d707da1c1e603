/*
 * Combines the installed app, the per-OS app requirements and the VDS status into an apps view.
 * The installed app is returned as given, and each OS's app list is narrowed by the server's RAM.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsStatusItem;

import java.util.ArrayList;
import java.util.List;

public class VdsAppsModifyObj implements IModelApps {
    private IModelApp installedApp;
    private IModelVdsRequirements requirements;
    private VdsStatusItem statusItem;

    public VdsAppsModifyObj(IModelApp installedApp, IModelVdsRequirements requirements, VdsStatusItem statusItem) {

        this.installedApp = installedApp;
        this.requirements = requirements;
        this.statusItem = statusItem;
    }

    @Override
    public IModelApp getInstalledApp() {
        return installedApp;
    }

    @Override
    public List<IModelApp> getAppsForOs(int osCode) {
        List<IModelApp> list = new ArrayList<>();
        for (IModelApp item : requirements.getApps(osCode)) {
            if (item.getMinRam() <= statusItem.getXenRam()) {
                list.add(item);
            }
        }
        return list;
    }
}
