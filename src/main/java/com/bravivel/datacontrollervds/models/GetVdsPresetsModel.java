/*
 * Result model holding the originating Action, a list of presets and one chosen preset.
 */
package com.bravivel.datacontrollervds.models;

import com.bravivel.datacontrollervds.models.id_interfaces.GetVdsPresetsModelID;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsPreset;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

import java.util.List;

public class GetVdsPresetsModel extends Model implements GetVdsPresetsModelID {

    private IModelVdsPreset choicedPreset;

    private List<IModelVdsPreset> presets;

    /**
     * Nothing here ties choicedPreset to presets: it may be null or missing from the list, so
     * callers should not assume either. Both references are stored without copying.
     */
    public GetVdsPresetsModel(Action action, IModelVdsPreset choicedPreset, List<IModelVdsPreset> presets) {
        super(action);
        this.choicedPreset = choicedPreset;
        this.presets = presets;
    }

    public IModelVdsPreset getChoicedPreset() {
        return choicedPreset;
    }

    public List<IModelVdsPreset> getPresets() {
        return presets;
    }
}
