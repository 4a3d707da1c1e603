/*
 * Fragment whose overrides all return defaults: layout resource 0, null from initUI and
 * setDataPack, and false from onBackPressed, so back presses are not consumed. Updates, clicks and
 * errors are ignored.
 */
package com.renrevio.resources.fragments._common;

import android.view.View;

import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class SuccessfulSentFragment extends BaseFragment {
    @Override
    protected void setListeners() {

    }

    @Override
    protected int getLayoutResource() {
        // Zero is not a valid resource id, so no layout resource is named here.
        return 0;
    }

    @Override
    protected View initUI(View view) {
        return null;
    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onUpdateData(Model model) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }
}
