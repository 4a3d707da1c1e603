/*
 * Editable configuration of one server. Readers expose current values, the installed OS, app,
 * drives and IPs. Setters and add or remove methods change RAM, CPU, network, drives, IP addresses
 * and the chosen preset. The nested listener interface declares one callback per kind of change,
 * plus one for a new total. It also declares one through which the built request object is handed
 * back.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.IPVersion;
import com.bravivel.timewebsdk.beans.request.vds.PutSetCommonConfig;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsIpItem;

import java.util.List;

public interface IModelVdsConfiguration {

    String getUserID();

    boolean isAccountLocked();

    /**
     * Registers the receiver of the callbacks declared in the nested listener interface.
     */
    void setListener(IModelVdsConfigurationListener listener);

    IModelVdsRequirements getRequirements();

    int getRamVal();
    int getCpuVal();
    int getLanVal();
    int getSystemDriveVal();

    boolean hasSomeChanges();

    boolean canIpAddress(IPVersion ipVersion);
    boolean canAddDrive();

    IModelVdsStatus getVdsStatus();

    IModelVdsOs getInstalledOS();

    IModelApp getInstalledApp();

    IModelVdsDrive getSystemDrive();

    boolean hasAnyExtraDrive();

    List<IModelVdsDrive> getExtraDrives();

    VdsIpItem getSystemIpv4();

    VdsIpItem getSystemIpv6();

    List<VdsIpItem> getExtraIpsV4();

    List<VdsIpItem> getExtraIpsV6();

    void onChangePresetMode(boolean checked);

    IModelVdsPreset getChoicePreset();

    List<IModelVdsPreset> getAvailablePresets();

    void setPreset(IModelVdsPreset preset);

    void resetConfiguration();

    void setRamVal(int value);

    void setLanVal(int value);

    void setCpuVal(int value);

    void addIp(IPVersion version);

    void removeIp(VdsIpItem item);

    void addDrive(int driveSize);

    void removeDrive(int driveId, int size);

    void changeDriveSize(int driveId, int newsize);

    /**
     * Returns nothing despite its name. The built PutSetCommonConfig, or null as the parameter
     * name allows, is delivered through onGetConfigurationObject.
     */
    void getConfigurationObject(boolean disableAutoBackup);

    interface IModelVdsConfigurationListener {
        void onChangeRamVal(int newVal);

        void onChangeCpuVal(int newVal);

        void onChangeLanVal(int lanVal);

        void onChangePreset(IModelVdsPreset selectedOverviewPreset);

        void onResetConfiguration(IModelVdsConfiguration defaultStatus);

        /**
         * Carries a recalculated total together with a flag telling whether the configuration
         * counts as changed.
         */
        void onChangeSumm(int newSum, boolean isChanged);

        void onAddDrive(IModelVdsDrive newDrive);

        void onAddIp(VdsIpItem model);

        void onRemoveIp(VdsIpItem model);

        void onRemoveDrive(int driveId);

        void onChangeDriveVal(int driveId, int newVal);

        /**
         * The only callback that returns a value: the listener answers whether preset mode is on.
         */
        boolean isPresetModeEnabled();

        void onGetConfigurationObject(PutSetCommonConfig resultOrNull);
    }
}
