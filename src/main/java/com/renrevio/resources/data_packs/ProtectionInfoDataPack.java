/*
 * Data pack holding the pinMd5 string and a fingerprint-protection flag, both fixed at
 * construction.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;

public class ProtectionInfoDataPack implements DataPack {

    private String pinMd5;
    private boolean isFingerProtect;

    public ProtectionInfoDataPack(String pinMd5, boolean isFingerProtect) {
        this.pinMd5 = pinMd5;
        this.isFingerProtect = isFingerProtect;
    }

    public String getPinMd5() {
        return pinMd5;
    }

    public boolean isFingerProtect() {
        return isFingerProtect;
    }
}
