/*
 * Data pack carrying a single string, dataToSet, stored at construction and returned as given.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class SupportInformationDataPack implements DataPack {

    private String dataToSet;

    public SupportInformationDataPack(String dataToSet) {
        this.dataToSet = dataToSet;
    }

    public String getDataToSet() {
        return dataToSet;
    }
}
