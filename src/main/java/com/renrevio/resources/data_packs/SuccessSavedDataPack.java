/*
 * Data pack pairing two different Mode types: the nested SuccessSavedFragment.Mode and the Mode
 * enum from the enums package. Both are set in the constructor and returned by getters.
 */
package com.renrevio.resources.data_packs;

import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.renrevio.resources.enums.Mode;
import com.renrevio.resources.fragments.payment.SuccessSavedFragment;

public class SuccessSavedDataPack implements DataPack {

    private SuccessSavedFragment.Mode mode;
    /**
     * The full package name separates this field's type from SuccessSavedFragment.Mode. Because
     * enums.Mode is imported, the simple name Mode in this file also means this type.
     */
    private com.renrevio.resources.enums.Mode paymentMode;

    public SuccessSavedDataPack(SuccessSavedFragment.Mode mode, com.renrevio.resources.enums.Mode paymentMode) {
        this.mode = mode;
        this.paymentMode = paymentMode;
    }

    public SuccessSavedFragment.Mode getMode() {
        return mode;
    }

    public com.renrevio.resources.enums.Mode getPaymentMode() {
        return paymentMode;
    }
}
