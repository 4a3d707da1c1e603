/*
 * Gives the applications offered for an operating system id, and the installed application.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import java.util.List;

public interface IModelApps {
    List<IModelApp> getAppsForOs(int osId);

    IModelApp getInstalledApp();
}
