/*
 * Holds the chosen preset and the list of presets available to choose from.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import java.util.List;

public interface IModelVdsPresets {
    IModelVdsPreset getChoicePreset();
    List<IModelVdsPreset> getAvailablePresets();
}
