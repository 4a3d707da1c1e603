/*
 * Holds one server preset's specs and price and exposes them through IModelVdsPreset.
 * setRequirements computes amount from the per-resource costs that an IModelVdsRequirements
 * supplies and from the preset's discount, so getAmount gives that price only after the call.
 * Several flags and the OS exclusion set depend on an exact title match against "EasyOne" (or
 * "Junior" for OS). compareTo orders presets by position.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.DiscountType;
import com.bravivel.timewebsdk.beans.enums.vds.OsName;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;

import java.util.HashSet;
import java.util.Set;

public class VdsPresetItem implements IModelVdsPreset, Comparable<VdsPresetItem> {
    private int id;
    private int position;
    private int amount;
    private boolean active;
    private Set<String> tags;
    private String name;
    private String description;
    private int cpu;
    private int drive;
    private int ram;
    private NodeConfiguration node_configuration;
    private Integer default_bandwidth;
    /**
     * Starts true and no method shown here changes it; isAvailableToInstall returns it as is.
     */
    private boolean isAvailable = true;
    /**
     * May be null; getDiscountType maps null to UNKNOWN, so readers never see null.
     */
    private DiscountType discount_type;
    private int discount_value;

    /**
     * Overwrites amount with the sum of the CPU, RAM and drive costs that requirements reports for
     * this preset's counts, adjusted by discount type. Example with costs 300+200+100=600: PERCENT
     * 15 gives 600*85/100=510, DEDUCTION 50 gives 550, and FIXED_PRICE 400 ignores the costs and
     * gives 400.
     */
    public void setRequirements(IModelVdsRequirements requirements) {
        // getDiscountType turns a null discount_type into UNKNOWN, which matches no case here and
        // so falls to the default branch, the undiscounted sum.
        if (getDiscountType() != null) {
            switch (getDiscountType()) {
                case PERCENT:
                    // The multiply runs before the integer division by 100, so only the final
                    // result is truncated. The result is the total minus the given percent.
                    amount = (requirements.getCpuCost(getCpuCount()) + requirements.getRamCost(getRamSize()) + requirements.getSSDCost(getDriveSize()))
                            * (100 - discount_value)
                            / 100;
                    break;
                case DEDUCTION:
                    amount = (requirements.getCpuCost(getCpuCount()) + requirements.getRamCost(getRamSize()) + requirements.getSSDCost(getDriveSize()))
                            - getDiscountVal();
                    break;
                case FIXED_PRICE:
                    amount = getDiscountVal();
                    break;
                default:
                    amount = requirements.getCpuCost(getCpuCount()) + requirements.getRamCost(getRamSize()) + requirements.getSSDCost(getDriveSize());
                    break;
            }
        } else {
            amount = requirements.getCpuCost(getCpuCount()) + requirements.getRamCost(getRamSize()) + requirements.getSSDCost(getDriveSize());
        }
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Needs both the active flag and at least one of the tags "mobile" or "nvme"; an active preset
     * with neither tag reports inactive.
     */
    @Override
    public boolean isActive() {
        return active && (tags.contains("mobile") || tags.contains("nvme"));
    }

    @Override
    public int getCpuCount() {
        return cpu;
    }

    /**
     * Returns -1 when the node configuration or its frequency is absent, so callers must read a
     * negative value as unknown.
     */
    @Override
    public float getCpuFrequency() {
        if (node_configuration != null && node_configuration.cpu_frequency != null)
            return node_configuration.cpu_frequency;
        else
            return -1;
    }

    @Override
    public int getDriveSize() {
        return drive;
    }

    @Override
    public int getRamSize() {
        return ram;
    }

    /**
     * An explicit default_bandwidth wins; otherwise "EasyOne" gets 5 and every other title,
     * including an empty or null one, gets 100.
     */
    @Override
    public int getLanSize() {
        if (default_bandwidth != null)
            return default_bandwidth;
        return TextUtils.isEmpty(getTitle()) == false && getTitle().equals("EasyOne") ? 5 : 100;
    }

    /**
     * All three hasFixed... checks use the same exact, case-sensitive title match.
     */
    @Override
    public boolean hasFixedDrivesSize() {
        return !TextUtils.isEmpty(getTitle()) && getTitle().equals("EasyOne");
    }

    @Override
    public boolean hasFixedLanSize() {
        return !TextUtils.isEmpty(getTitle()) && getTitle().equals("EasyOne");
    }

    @Override
    public boolean hasFixedIpSize() {
        return !TextUtils.isEmpty(getTitle()) && getTitle().equals("EasyOne");
    }

    /**
     * Builds a new mutable set on each call; WINDOWS is the one entry it ever adds, and only for
     * "EasyOne" or "Junior".
     */
    @Override
    public Set<OsName> excludeOS() {
        if (!TextUtils.isEmpty(getTitle()) && (getTitle().equals("EasyOne") || getTitle().equals("Junior"))) {
            Set<OsName> result = new HashSet<>();
            result.add(OsName.WINDOWS);
            return result;
        }
        return new HashSet<>();
    }

    @Override
    public DiscountType getDiscountType() {
        return discount_type == null ? DiscountType.UNKNOWN : discount_type;
    }

    @Override
    public int getDiscountVal() {
        return discount_value;
    }

    /**
     * Returns whatever setRequirements last stored, or the field's prior value if it has not been
     * called.
     */
    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public boolean isAvailableToInstall() {
        return isAvailable;
    }

    /**
     * Sorts ascending by position: positions 2 and 5 give -3, so the first sorts before the
     * second.
     */
    @Override
    public int compareTo(VdsPresetItem o) {
        return this.position - o.position;
    }

    /**
     * Inner holder for node settings; getCpuFrequency reads its cpu_frequency directly.
     */
    class NodeConfiguration {
        private Float cpu_frequency;
    }

}
