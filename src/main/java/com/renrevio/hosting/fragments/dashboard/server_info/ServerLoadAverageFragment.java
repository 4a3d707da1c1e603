/*
 * Shows a server's CPU and MySQL load as two graphs, each with a current-over-maximum subtitle.
 * The user ID comes from setDataPack or setNewUser. Each time the fragment is registered as an
 * observer, it sends a load-capacity action with its custom tag and that ID. The returned model
 * arrives in onUpdateData, which fills both graphs and hides the loading view. isRegister records
 * whether the fragment is registered, so setNewUser re-requests only while registered and
 * otherwise keeps the new ID for the next registration. Errors are not handled, so the loading
 * view stays up when a request fails.
 */
package com.renrevio.hosting.fragments.dashboard.server_info;

import android.view.View;
import android.widget.TextView;

import com.bravivel.chart.GraphView;
import com.bravivel.chart.Type;
import com.bravivel.datacontrollerhosting.actions.dashboard.GetHostingServerServiceLoadCapacityAction;
import com.bravivel.datacontrollerhosting.models._id_interfaces.dashboard.GetHostingServerServiceLoadCapacityModelID;
import com.bravivel.datacontrollerhosting.models.dashboard.GetHostingServerServiceLoadCapacityModel;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerServiceLoadCapacity;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.hosting.R;
import com.renrevio.resources.data_packs.UserIDDataPack;
import com.renrevio.resources.views.LoadingView;

import java.text.DecimalFormat;

public class ServerLoadAverageFragment extends BaseFragment implements GetHostingServerServiceLoadCapacityModelID, IChangeUser {
    private LoadingView loadingView;
    private TextView tvCpuSubTitle;
    private TextView tvMySqlSubTitle;
    private GraphView gvCpu;
    private GraphView gvMySql;
    private String userID;
    /**
     * True between registration and unregistration as an observer; it gates the reload in
     * setNewUser.
     */
    private boolean isRegister;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_server_load_average;
    }

    @Override
    protected View initUI(View view) {
        loadingView = view.findViewById(R.id.view_loading);
        tvCpuSubTitle = view.findViewById(R.id.tv_cpu_subtitle);
        tvMySqlSubTitle = view.findViewById(R.id.tv_mysql_subtitle);
        gvCpu = view.findViewById(R.id.gv_cpu);
        gvMySql = view.findViewById(R.id.gv_my_sql);
        return view;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onFragmentRegisteredAsObserver() {
        isRegister = true;
        // userID must already be set by setDataPack, otherwise the action is built with null.
        getActionInterface().userMadeAction(new GetHostingServerServiceLoadCapacityAction(getCustomTAG(), userID));
    }

    @Override
    protected void onFragmentUnregisteredAsObserver() {
        isRegister = false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public BaseFragment setDataPack(DataPack pack) {
        if (pack instanceof UserIDDataPack) {
            // Other pack types are ignored; returning this lets the call be chained.
            userID = ((UserIDDataPack) pack).userID;
        }
        return this;
    }

    @Override
    public void onUpdateData(Model model) {
        if (model instanceof GetHostingServerServiceLoadCapacityModel) {
            fillGraphs(((GetHostingServerServiceLoadCapacityModel) model).getLoadCapacity());
            loadingView.hide();
        }
    }

    @Override
    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error) {
    }

    @Override
    public void setNewUser(String newUser) {
        this.userID = newUser;
        if (isRegister)
            getActionInterface().userMadeAction(new GetHostingServerServiceLoadCapacityAction(getCustomTAG(), userID));
    }

    private void fillGraphs(IServerServiceLoadCapacity loadCapacity) {
        gvCpu.setArray(loadCapacity.getCpuLoadCapacityArray(), Type.DAYS, loadCapacity.getCpuMaxLoadCapacity(), false);
        gvMySql.setArray(loadCapacity.getMySqlLoadCapacityArray(), Type.DAYS, loadCapacity.getMySqlMaxLoadCapacity(), false);
        // The pattern forces no integer digit and keeps one decimal, so a leading zero is dropped:
        // 12.34 becomes "12.3" and 0.5 becomes ".5".
        DecimalFormat format = new DecimalFormat("#.0");
        // Loads below 0.1 would round to ".0" (for example 0.04), so they are shown as "0"
        // instead; the maximum is always formatted.
        tvCpuSubTitle.setText(getString(R.string.fragment_server_load_cpu_data, loadCapacity.getCpuCurrentLoadCapacity() >= 0.1 ? format.format(loadCapacity.getCpuCurrentLoadCapacity()) : "0", format.format(loadCapacity.getCpuMaxLoadCapacity())));
        // MySQL values are turned into text by string concatenation, so they appear unrounded in
        // their default form.
        tvMySqlSubTitle.setText(getString(R.string.fragment_server_load_my_sql_data, loadCapacity.getMySqlCurrentLoadCapacity() + "", loadCapacity.getMySqlMaxLoadCapacity() + ""));
    }
}
