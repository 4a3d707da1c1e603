/*
 * Declares a BaseFragment whose overrides do nothing of their own: the layout id is 0, initUI
 * returns no view and setDataPack returns null instead of the fragment. Back presses are reported
 * as unhandled, and clicks, data updates and errors are ignored.
 */
package com.renrevio.hosting.fragments.dashboard;

import android.view.View;

import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

//TODO: сделать фрагмент
public class ChoiceSiteFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected View initUI(View parentView) {
        return null;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public BaseFragment setDataPack(DataPack dataPack) {
        return null;
    }

    @Override
    public void onUpdateData(Model model) {

    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
