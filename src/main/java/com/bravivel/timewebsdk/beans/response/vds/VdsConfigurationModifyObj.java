/*
 * Holds an editable copy of a server's configuration (CPU, RAM, network speed, preset, drives, IP
 * addresses) and reports every edit to a listener. The constructor takes the current values from
 * the server and sorts drives and addresses into system and extra ones. Pending edits are stored
 * apart from the original data: drive additions, size changes and removals go in three maps, and
 * IP additions and removals go in two lists. Each setter updates this state, notifies the listener
 * and schedules a price recalculation. getConfigurationObject turns the pending edits into a
 * request object.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import android.os.Handler;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.TimeWebRestClient;
import com.bravivel.timewebsdk.beans.enums.vds.DriveStatus;
import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.request.vds.PutSetCommonConfig;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVds;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsConfiguration;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsIps;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPresets;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsStatus;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class VdsConfigurationModifyObj implements IModelVdsConfiguration {
	private String userID;
	private boolean isAccountBlocked;
	/**
	 * This object must also implement IModelVds, since the CPU, RAM and network values are read
	 * through a cast to that type.
	 */
	private IModelVdsStatus server;
	private List<IModelVdsPreset> presets;
	private IModelVdsPreset installedPreset;
	/**
	 * This is the preset the user has chosen but not yet applied. Null means none has been chosen,
	 * and the checks below then fall back to installedPreset.
	 */
	private IModelVdsPreset presetToSet;

	private int cpuVal;
	private int ramVal;
	private int lanVal;

	/**
	 * Maps the negative id of each pending DriveToAdd to its size.
	 */
	private HashMap<Integer, Integer> drivesToAdd;
	/**
	 * Maps the id of an existing drive, the system drive included, to its new size. An entry is
	 * kept only while that size differs from the drive's current one.
	 */
	private HashMap<Integer, Integer> drivesToChange;
	private HashMap<Integer, Integer> drivesToRemove;//drive_id and size

	private List<VdsIpItem> ipsToAdd;
	private List<VdsIpItem> ipsToRemove;

	private IModelVdsDrive systemDrive;
	private List<IModelVdsDrive> extraDrives = new ArrayList<>();

	private VdsIpItem systemIpV4Item;
	private VdsIpItem systemIpV6Item;
	private List<VdsIpItem> extraIpv4Items = new ArrayList<>();
	private List<VdsIpItem> extraIpv6Items = new ArrayList<>();

	private IModelVdsRequirements requirements;
	private IModelApp installedApp;
	private IModelVdsOs installedOS;

	private IModelVdsConfigurationListener listener;


	/**
	 * computeSumm does nothing while this flag is true, which holds only until the constructor
	 * finishes.
	 */
	private boolean isFirstStart = true;
	/**
	 * A value of -1 means no price has been computed yet. The first computed total is stored here.
	 */
	private int innitialSumm = -1;

	/**
	 * The listener is not set here. setListener must be called before any setter or action method,
	 * because each of them calls the listener directly.
	 */
	public VdsConfigurationModifyObj(String userID,
									 boolean isAccountBlocked,
									 IModelVdsStatus server,
									 IModelVdsPresets presets,
									 List<IModelVdsDrive> drives,
									 IModelVdsIps ips,
									 IModelVdsRequirements requirements,
									 IModelApps apps,
									 IModelVdsOs os) {
		this.userID = userID;
		this.isAccountBlocked = isAccountBlocked;
		this.server = server;
		this.presets = presets.getAvailablePresets();
		this.installedPreset = presets.getChoicePreset();
		this.cpuVal = ((IModelVds) server).getXenCpu();
		this.ramVal = ((IModelVds) server).getXenRam();
		this.lanVal = ((IModelVds) server).getNetworkBandwidth();
		drivesToAdd = new HashMap<>();
		drivesToChange = new HashMap<>();
		drivesToRemove = new HashMap<>();
		ipsToAdd = new ArrayList<>();
		ipsToRemove = new ArrayList<>();
		for (IModelVdsDrive drive : drives) {
			if (drive.isSystem()) {
				this.systemDrive = drive;
			} else {
				this.extraDrives.add(drive);
			}
		}
		for (VdsIpItem ip : ips.getIps()) {
			if (ip.isSystem) {
				switch (ip.version) {
					case V4:
						this.systemIpV4Item = ip;
						break;
					case V6:
						this.systemIpV6Item = ip;
						break;
				}
			} else {
				switch (ip.version) {
					case V4:
						extraIpv4Items.add(ip);
						break;
					case V6:
						extraIpv6Items.add(ip);
						break;
				}
			}
		}
		this.isFirstStart = false;
		this.requirements = requirements;
		this.installedApp = apps.getInstalledApp();
		this.installedOS = os;
	}

	/**
	 * If the installed preset fixes the network speed, the new value is taken only while a
	 * different preset is chosen. For example, with installed preset 5 and presetToSet 7 the value
	 * is stored, but with presetToSet null or 5 it is ignored.
	 */
	private void _setLanValue(int val) {
		if (installedPreset != null && installedPreset.hasFixedLanSize()) {
			if (presetToSet != null && presetToSet.getID() != installedPreset.getID()) {
				this.lanVal = val;
			}
		} else {
			this.lanVal = val;
		}
	}

	@Override
	public void setListener(IModelVdsConfigurationListener listener) {
		this.listener = listener;
	}

	@Override
	public String getUserID() {
		return userID;
	}

	@Override
	public boolean isAccountLocked() {
		return isAccountBlocked;
	}

	@Override
	public IModelVdsStatus getVdsStatus() {
		return server;
	}

	@Override
	public List<IModelVdsPreset> getAvailablePresets() {
		return presets;
	}

	@Override
	public IModelVdsPreset getChoicePreset() {
		return installedPreset;
	}

	@Override
	public int getCpuVal() {
		return cpuVal;
	}

	@Override
	public int getRamVal() {
		return ramVal;
	}

	@Override
	public int getLanVal() {
		return lanVal;
	}


	/**
	 * Returns the pending size if the system drive has one, and its current size otherwise.
	 */
	@Override
	public int getSystemDriveVal() {
		if (drivesToChange.containsKey(systemDrive.getId())) {
			return drivesToChange.get(systemDrive.getId());
		} else {
			return systemDrive.getDriveSize();
		}
	}

	@Override
	public IModelVdsOs getInstalledOS() {
		return installedOS;
	}

	@Override
	public IModelApp getInstalledApp() {
		return installedApp;
	}

	@Override
	public IModelVdsDrive getSystemDrive() {
		return systemDrive;
	}

	@Override
	public List<IModelVdsDrive> getExtraDrives() {
		return extraDrives;
	}

	/**
	 * Counts extra drives that remain after removals, plus pending ones. For example, 2 existing
	 * drives with 2 removed and none added gives false.
	 */
	@Override
	public boolean hasAnyExtraDrive() {
		return (extraDrives.size() > drivesToRemove.size()) || (drivesToAdd.size() > 0);
	}

	@Override
	public VdsIpItem getSystemIpv4() {
		return systemIpV4Item;
	}

	@Override
	public VdsIpItem getSystemIpv6() {
		return systemIpV6Item;
	}

	@Override
	public List<VdsIpItem> getExtraIpsV4() {
		return extraIpv4Items;
	}

	@Override
	public List<VdsIpItem> getExtraIpsV6() {
		return extraIpv6Items;
	}

	@Override
	public IModelVdsRequirements getRequirements() {
		return requirements;
	}

	@Override
	public void setCpuVal(int cpuVal) {
		this.cpuVal = cpuVal;
		listener.onChangeCpuVal(cpuVal);
		computeSumm();

	}

	@Override
	public void setRamVal(int ramVal) {
		this.ramVal = ramVal;
		listener.onChangeRamVal(ramVal);
		computeSumm();
	}

	@Override
	public void setLanVal(int lanVal) {
		// The listener gets the stored value, which can still be the old one if _setLanValue
		// ignored the change.
		_setLanValue(lanVal);
		listener.onChangeLanVal(getLanVal());
		computeSumm();
	}

	@Override
	public void addDrive(int size) {
		// The new drive gets a negative id, which is how removeDrive and changeDriveSize later
		// recognise it as pending.
		IModelVdsDrive drive = new DriveToAdd(size);
		drivesToAdd.put(drive.getId(), size);
		listener.onAddDrive(drive);
		computeSumm();
	}

	@Override
	public void setPreset(IModelVdsPreset preset) {
		// Choosing the installed preset again resets all pending edits. A null preset is stored
		// without notifying the listener or recomputing the price.
		presetToSet = preset;
		if (preset != null) {
			listener.onChangePreset(preset);
			if (installedPreset != null && presetToSet != null) {
				if (installedPreset.getID() == presetToSet.getID()) {
					resetConfiguration();
				}
			}
			computeSumm();
		}
	}

	@Override
	public void removeDrive(int id, int size) {
		// A removed drive no longer needs its size change. Its original size, passed in by the
		// caller, is what computeExtraDrivesSum subtracts.
		drivesToChange.remove(id);
		//drive with negative id
		if (id < 0 && drivesToAdd.containsKey(id)) {
			drivesToAdd.remove(id);
		} else {
			drivesToRemove.put(id, size);
		}
		listener.onRemoveDrive(id);
		computeSumm();

	}

	@Override
	public void changeDriveSize(int id, int val) {
		IModelVdsDrive dr = null;
		//drive with negative id
		if (id < 0 && drivesToAdd.containsKey(id)) {
			drivesToAdd.put(id, val);

		} else {
			{//finding drive to get previous val
				if (systemDrive.getId() == id) {
					dr = systemDrive;
				} else {
					for (IModelVdsDrive d : extraDrives) {
						if (d.getId() == id) {
							dr = d;
							break;
						}
					}
				}
			}

			// Setting a drive back to its current size drops the pending change. For example, a 40
			// GB drive set to 60 gets an entry, and setting it back to 40 removes that entry.
			if (dr != null && dr.getDriveSize() == val) {
				drivesToChange.remove(id);
			} else {
				drivesToChange.put(id, val);
			}
		}
		listener.onChangeDriveVal(id, val);
		computeSumm();
	}

	@Override
	public void addIp(IPVersion version) {
		IpToAdd ip = new IpToAdd(version);
		ipsToAdd.add(ip);
		listener.onAddIp(ip);
		computeSumm();
	}

	@Override
	public void removeIp(VdsIpItem ipToRemove) {
		// A pending address is simply dropped. An existing address is queued for removal.
		if (ipToRemove instanceof IpToAdd) {
			ipsToAdd.remove(ipToRemove);
		} else {
			ipsToRemove.add(ipToRemove);
		}
		listener.onRemoveIp(ipToRemove);
		computeSumm();
	}

	@Override
	public void resetConfiguration() {
		cpuVal = ((IModelVds) server).getXenCpu();
		ramVal = ((IModelVds) server).getXenRam();
		lanVal = ((IModelVds) server).getNetworkBandwidth();
		// Choosing no preset now means keeping the installed one.
		presetToSet = installedPreset;

		drivesToAdd.clear();
		drivesToChange.clear();
		drivesToRemove.clear();
		ipsToAdd.clear();
		ipsToRemove.clear();
		listener.onResetConfiguration(this);
		computeSumm();
	}

	@Override
	public boolean canAddDrive() {
		IModelVdsPreset actualPreset = presetToSet;
		if (actualPreset == null) {
			actualPreset = installedPreset;
		}
		// A preset with fixed drive sizes blocks new drives. Otherwise the count must stay below
		// the maximum: for example, 2 existing drives plus 1 added minus 1 removed gives 2, which
		// is allowed when the maximum is 3.
		if (actualPreset != null && actualPreset.hasFixedDrivesSize()) {
			return false;
		}
		return (extraDrives.size() + drivesToAdd.size() - drivesToRemove.size()) < requirements.getUserSsdDriveCountMax();
	}

	@Override
	public boolean canIpAddress(IPVersion version) {
		int currentIpCount = 0;
		for (VdsIpItem pendingItem : ipsToAdd) {
			if (pendingItem.version.equals(version)) {
				currentIpCount++;
			}
		}
		switch (version) {
			case V4:
				// The +1 counts the system address. For example, 1 extra V4 address and 1 pending
				// one give 3, which is compared with the preset-dependent maximum.
				currentIpCount += extraIpv4Items.size() + 1;
				break;
			case V6:
				currentIpCount += extraIpv6Items.size() + 1;
				break;
			default:
				currentIpCount = 0;
				break;
		}
		IModelVdsPreset actualPreset = presetToSet;
		if (actualPreset == null) {
			actualPreset = installedPreset;
		}

		return currentIpCount < requirements.getIpMaxCount(version, actualPreset);
	}

	@Override
	public boolean hasSomeChanges() {
		boolean sizeOrPresetChanged = false;
		// In preset mode, only a different preset counts as a size change. A changed system drive
		// size is ignored, but a changed extra drive returns true at once.
		if (listener.isPresetModeEnabled()) {
			sizeOrPresetChanged = presetToSet != null && (installedPreset == null || presetToSet.getID() != installedPreset.getID());
			for (Integer driveId : drivesToChange.keySet()) {
				if (driveId != systemDrive.getId()) {
					return true;
				}
			}
		} else {
			// In manual mode, CPU, RAM and any drive size change (the system drive included)
			// count.
			sizeOrPresetChanged = cpuVal != ((IModelVds) server).getXenCpu()
					|| ramVal != ((IModelVds) server).getXenRam()
					|| drivesToChange.size() > 0;
		}
		return (sizeOrPresetChanged
				|| lanVal != ((IModelVds) server).getNetworkBandwidth()
				|| drivesToAdd.size() > 0
				|| drivesToRemove.size() > 0
				|| ipsToAdd.size() > 0
				|| ipsToRemove.size() > 0);
	}

	@Override
	public void onChangePresetMode(boolean isPresetModeEnabled) {
		computeSumm();
	}

	@Override
	public void getConfigurationObject(boolean isPresetMode) {
		PutSetCommonConfig result = null;
		// Preset mode always sends the preset and the network speed. Manual mode sends only values
		// that differ from the server, leaving unchanged ones null.
		if (isPresetMode) {
			IModelVdsPreset presetForCalculation;
			if (presetToSet == null) {
				presetForCalculation = installedPreset;
			} else {
				presetForCalculation = presetToSet;
			}
			result = new PutSetCommonConfig(presetForCalculation, Integer.valueOf(lanVal));
		} else {
			result = new PutSetCommonConfig(
					(cpuVal != ((IModelVds) server).getXenCpu()) ? Integer.valueOf(cpuVal) : null,
					(ramVal != ((IModelVds) server).getXenRam()) ? Integer.valueOf(ramVal) : null,
					(lanVal != ((IModelVds) server).getNetworkBandwidth()) ? Integer.valueOf(lanVal) : null
			);
		}
		for (Integer size : drivesToAdd.values()) {
			result.addSsd(size);
		}
		for (Integer key : drivesToChange.keySet()) {
			result.changeSsd(key, drivesToChange.get(key).intValue());
		}
		for (Integer key : drivesToRemove.keySet()) {
			result.removeSsd(key);
		}
		int addIpV4Count = 0;
		int addedIpV6Count = 0;
		for (VdsIpItem ip : ipsToAdd) {
			if (ip.version.equals(IPVersion.V4)) {
				addIpV4Count++;
			} else {
				addedIpV6Count++;
			}
		}
		// New addresses are sent only as counts for each version. Removals are sent by address.
		result.addIps(addIpV4Count, addedIpV6Count);
		for (VdsIpItem ip : ipsToRemove) {
			result.removeIp(ip.ip);
		}
		// The request is passed to the listener instead of being returned.
		listener.onGetConfigurationObject(result);
	}

	private Handler handler;

	// recalculates the price with a short delay so that rapid changes are merged into one update
	private void computeSumm() {
		if (isFirstStart) {
			return;
		}
		if (handler == null) {
			// The Handler is created on the first recalculation and is bound to the looper of that
			// calling thread, so later calls should come from the same thread.
			handler = new Handler(message -> {
				int summ = 0;
				if (listener.isPresetModeEnabled()) {
					// In preset mode the preset price replaces the CPU, RAM and system drive
					// costs. The chosen preset comes before the installed one.
					if (presetToSet != null || installedPreset != null) {
						summ = (presetToSet != null) ? presetToSet.getAmount() : installedPreset.getAmount();
					} else {
						summ += getRequirements().getCpuCost(cpuVal) + getRequirements().getRamCost(ramVal) + computeSystemDriveSum();
					}
				} else {
					summ += getRequirements().getCpuCost(cpuVal) + getRequirements().getRamCost(ramVal) + computeSystemDriveSum();
				}

				int lanSumm = getRequirements().getLanCost(lanVal);
				int ipsSumm = computeIps();

				// Extra drives, network and extra addresses are added on top of the base price in
				// both modes.
				summ = summ + computeExtraDrivesSum() + lanSumm + ipsSumm;
				if (innitialSumm == -1) {
					innitialSumm = summ;
				}
				boolean hasSomeChanges = hasSomeChanges();
				// The second argument is true when nothing differs from the server.
				listener.onChangeSumm(summ, !hasSomeChanges);
				return false;
			});
		}
		// Dropping the pending message before posting a new one means several edits within 100 ms
		// lead to a single recalculation.
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 100);

	}

	private int computeSystemDriveSum() {
		return getRequirements().getSSDCost(getSystemDriveVal());
	}

	private int computeExtraDrivesSum() {
		int summ = 0;
		//extra drives
		for (IModelVdsDrive drive : extraDrives) {
			// Changed extra drives are skipped here and priced at their new size in the loop
			// below.
			if (!drivesToChange.containsKey(drive.getId())) {
				summ += getRequirements().getSSDCost(drive.getDriveSize());
			}
		}

		for (int driveSize : drivesToAdd.values()) {
			summ += getRequirements().getSSDCost(driveSize);
		}

		// The system drive is left out because computeSystemDriveSum already prices it.
		for (Integer driveId : drivesToChange.keySet()) {
			if (driveId != systemDrive.getId()) {
				summ += getRequirements().getSSDCost(drivesToChange.get(driveId));
			}
		}

		// Removed drives are still counted in the first loop, so their cost is subtracted here.
		for (Integer driveId : drivesToRemove.keySet()) {
			summ -= getRequirements().getSSDCost(drivesToRemove.get(driveId));
		}
		return summ;
	}

	private int computeIps() {
		HashSet<VdsIpItem> currentItems = new HashSet<>();
		for (VdsIpItem item : extraIpv4Items) {
			currentItems.add(item);
		}
		for (VdsIpItem item : extraIpv6Items) {
			currentItems.add(item);
		}
		int summ = 0;
		for (VdsIpItem item : ipsToAdd) {
			summ += item.version.equals(IPVersion.V4) ? getRequirements().getIpV4Cost() : getRequirements().getIpV6Cost();
		}
		for (VdsIpItem item : ipsToRemove) {
			// Removal matches through VdsIpItem's equals and hashCode. The system addresses are
			// never in this set, so they are not charged here.
			currentItems.remove(item);
		}
		for (VdsIpItem item : currentItems) {
			summ += item.version.equals(IPVersion.V4) ? getRequirements().getIpV4Cost() : getRequirements().getIpV6Cost();
		}
		return summ;
	}

	private class DriveToAdd implements IModelVdsDrive {
		private int id;
		private int driveSize;

		DriveToAdd(int value) {
			// The clock value is cut to an int and made non-positive, which marks the drive as
			// pending for removeDrive and changeDriveSize.
			id = (int) System.currentTimeMillis();
			id = id > 0 ? -id : id;
			this.driveSize = value;
		}

		@Override
		public int getId() {
			return id;
		}

		@Override
		public int getDriveSize() {
			return driveSize;
		}

		@Override
		public DriveStatus getStatus() {
			// A pending drive reports DONE, no backups and zero backup cost.
			return DriveStatus.DONE;
		}

		@Override
		public String getCaption() {
			return TimeWebRestClient.getInstance().getContext().getResources().getString(R.string.new_ssd_title);
		}

		@Override
		public List<IModelVdsDriveBackUp> getBackUps() {
			return new ArrayList<>();
		}

		@Override
		public int getDriveBackUpsCost() {
			return 0;
		}

		@Override
		public int getOneBackUpCost() {
			return 0;
		}

		@Override
		public boolean isSystem() {
			return false;
		}
	}

	public class IpToAdd extends VdsIpItem {

		IpToAdd(IPVersion version) {
			// The new address is never a system one and has a caption from resources instead of an
			// address. removeIp recognises it by this type.
			super(false, TimeWebRestClient.getInstance().getContext().getString(R.string.new_ip_title), version);
		}


	}
}
