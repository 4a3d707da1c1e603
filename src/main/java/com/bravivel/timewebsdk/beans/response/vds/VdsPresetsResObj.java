/*
 * Holds the presets offered for selection. updatePresets sorts the incoming presets, keeps every
 * active one plus the chosen one even when it is inactive, and records the chosen one. Each
 * VdsPresetItem is also given the requirements object.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPresets;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsRequirements;
import com.bravivel.timewebsdk.beans.response.vds.items.VdsPresetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VdsPresetsResObj extends BaseResponse implements IModelVdsPresets {
    private List<IModelVdsPreset> availablePresets;
    private IModelVdsPreset choicePreset;
    private IModelVdsRequirements requirements;

    public VdsPresetsResObj(IModelVdsRequirements requirements, Integer choicePresetId, List<VdsPresetItem> presets) {
        this.requirements = requirements;
        updatePresets(choicePresetId, presets);
    }

    public void updatePresets(Integer choicePresetId, List<VdsPresetItem> presets) {
        // Sorts the caller's own list in place using the presets' natural order, so the kept list
        // comes out in that order.
        Collections.sort(presets);
        availablePresets = new ArrayList<>();
        for (IModelVdsPreset preset: presets) {
            if ((choicePresetId!=null) && (choicePresetId==preset.getID())) {
                // When no preset matches the id, choicePreset keeps its earlier value, which is
                // null on the first build.
                choicePreset = preset;
                availablePresets.add(preset);
            } else if (preset.isActive()) {
                availablePresets.add(preset);
            }
            // Runs for every preset, including inactive ones that are left out of the list.
            if (preset instanceof VdsPresetItem) ((VdsPresetItem) preset).setRequirements(requirements);
        }
    }

    @Override
    public IModelVdsPreset getChoicePreset() {
        return choicePreset;
    }

    @Override
    public List<IModelVdsPreset> getAvailablePresets() {
        return availablePresets;
    }
}
