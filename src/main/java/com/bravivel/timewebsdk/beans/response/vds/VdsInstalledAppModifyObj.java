/*
 * Wraps an installed app item and passes each getter through to it. The constructor first copies
 * the minimum RAM from the matching app in the requirements list for the given OS.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.vds.AppType;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsAppItem;

public class VdsInstalledAppModifyObj implements IModelApp {
	private VdsAppItem installedApp;

	public VdsInstalledAppModifyObj(IModelVdsRequirements requirements, VdsAppItem app, int osId) {
		installedApp = app;
		// For every listed app with the same ID, the minimum RAM is written into the passed item
		// itself, so the caller's object changes too. With no match, the item keeps its own value.
		for (IModelApp appItem : requirements.getApps(osId)) {
			if (appItem.getID() == app.getID()) {
				app.setMinRam(appItem.getMinRam());
			}
		}
	}

	@Override
	public int getID() {
		return installedApp.getID();
	}

	@Override
	public AppType getType() {
		return installedApp.getType();
	}

	@Override
	public String getDescription() {
		return installedApp.getDescription();
	}

	@Override
	public String getName() {
		return installedApp.getName();
	}

	@Override
	public int getMinRam() {
		return installedApp.getMinRam();
	}

	@Override
	public int getOsID() {
		return installedApp.getOsID();
	}

	@Override
	public IModelLicense getLicence() {
		return installedApp.getLicence();
	}
}
